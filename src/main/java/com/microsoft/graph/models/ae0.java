/*
 * Holds a TeamJoiningEnabledEventMessageDetail and a slot; accept casts the value to ParseNode and
 * passes it with the held detail to b for slot 0, else to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Hands a parse node to one of TeamJoiningEnabledEventMessageDetail's static handlers, chosen by
 * index.
 */
public final class ae0 implements Consumer {
  public final int a;
  public final TeamJoiningEnabledEventMessageDetail b;

  public ae0(
      final TeamJoiningEnabledEventMessageDetail teamJoiningEnabledEventMessageDetail,
      final int index) {
    this.a = index;
    this.b = teamJoiningEnabledEventMessageDetail;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> TeamJoiningEnabledEventMessageDetail.b(b, (ParseNode) value);
      // Any nonzero slot, negative included, ends here.
      default -> TeamJoiningEnabledEventMessageDetail.c(b, (ParseNode) value);
    }
  }
}
