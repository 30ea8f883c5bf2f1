/*
 * Ties a RecurrencePattern to a slot number and, when accepted, passes the value cast to ParseNode
 * and that pattern to the static handler the slot names.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of RecurrencePattern's static handlers, chosen by index. */
public final class a50 implements Consumer {
  public final int a;
  public final RecurrencePattern b;

  public a50(final RecurrencePattern recurrencePattern, final int index) {
    this.a = index;
    this.b = recurrencePattern;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> RecurrencePattern.d(b, (ParseNode) value);
      case 1 -> RecurrencePattern.f(b, (ParseNode) value);
      case 2 -> RecurrencePattern.g(b, (ParseNode) value);
      case 3 -> RecurrencePattern.a(b, (ParseNode) value);
      case 4 -> RecurrencePattern.e(b, (ParseNode) value);
      case 5 -> RecurrencePattern.b(b, (ParseNode) value);
      case 6 -> RecurrencePattern.h(b, (ParseNode) value);
      // Slot 7 and any slot outside 0 to 6 end here; a value that is not a ParseNode fails the
      // cast with ClassCastException before any handler runs.
      default -> RecurrencePattern.c(b, (ParseNode) value);
    }
  }
}
