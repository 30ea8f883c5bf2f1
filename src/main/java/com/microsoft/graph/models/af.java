/*
 * Ties a DefaultColumnValue to a slot and forwards each accepted value, cast to ParseNode, with
 * that instance to c, b or a for slots 0, 1 and any other.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of DefaultColumnValue's static handlers, chosen by index. */
public final class af implements Consumer {
  public final int a;
  public final DefaultColumnValue b;

  public af(final DefaultColumnValue defaultColumnValue, final int index) {
    this.a = index;
    this.b = defaultColumnValue;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> DefaultColumnValue.c(b, (ParseNode) value);
      case 1 -> DefaultColumnValue.b(b, (ParseNode) value);
      default -> DefaultColumnValue.a(b, (ParseNode) value);
    }
  }
}
