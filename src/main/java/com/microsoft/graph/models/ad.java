/*
 * Fixes a ConditionalAccessTemplate and a slot; each accept casts its input to ParseNode and sends
 * both to the static handler the slot picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of ConditionalAccessTemplate's static handlers, chosen by index. */
public final class ad implements Consumer {
  public final int a;
  public final ConditionalAccessTemplate b;

  public ad(final ConditionalAccessTemplate conditionalAccessTemplate, final int index) {
    this.a = index;
    this.b = conditionalAccessTemplate;
  }

  @Override
  public final void accept(final Object value) {
    // Slot 0 calls e and slot 2 calls f; slot 3 or any slot outside 0 to 2 falls through to d.
    switch (a) {
      case 0 -> ConditionalAccessTemplate.e(b, (ParseNode) value);
      case 1 -> ConditionalAccessTemplate.c(b, (ParseNode) value);
      case 2 -> ConditionalAccessTemplate.f(b, (ParseNode) value);
      default -> ConditionalAccessTemplate.d(b, (ParseNode) value);
    }
  }
}
