/*
 * Binds a TabUpdatedEventMessageDetail to a kind so that accept forwards the target and the
 * ParseNode to c for kind 0 and to b for every other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class nd0 implements Consumer<ParseNode> {
  public final int a;
  public final TabUpdatedEventMessageDetail b;

  public nd0(final TabUpdatedEventMessageDetail target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> TabUpdatedEventMessageDetail.c(b, arg);
      default -> TabUpdatedEventMessageDetail.b(b, arg);
    }
  }
}
