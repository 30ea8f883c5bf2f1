/*
 * Holds a BookingWorkHours and a selector; accept forwards the node and the object to static
 * method c for 0, a for 1 and b for anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for BookingWorkHours; a selects which field is read.
public final class r7 implements Consumer<ParseNode> {
  
  public r7(final BookingWorkHours hours, final int i) {
    b = hours;
    a = i;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      BookingWorkHours.c(b, n);
    }
    case 1 -> {
      BookingWorkHours.a(b, n);
    }
    // Selectors 2, 5 or -1 all reach b.
    default -> {
      BookingWorkHours.b(b, n);
    }
  }}
  
  public final BookingWorkHours b;
  
  public final int a;
}
