/*
 * Binds a PrivilegedAccessGroupEligibilitySchedule to an index and acts as a ParseNode consumer.
 * Accept passes the schedule and the node to one of six static methods of that class, selected by
 * the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e30
    implements Consumer<ParseNode> {

  public final int a;
  public final PrivilegedAccessGroupEligibilitySchedule b;

  public e30(
      final PrivilegedAccessGroupEligibilitySchedule schedule, final int index) {
    this.a = index;
    this.b = schedule;
  }

  @Override
  public final void accept(ParseNode loaded) {
    // Only indexes 0 to 4 have their own case. Each case returns after its single call.
    switch (a) {
      case 0:
        PrivilegedAccessGroupEligibilitySchedule.k(b, loaded);
        return;
      case 1:
        PrivilegedAccessGroupEligibilitySchedule.h(b, loaded);
        return;
      case 2:
        PrivilegedAccessGroupEligibilitySchedule.l(b, loaded);
        return;
      case 3:
        PrivilegedAccessGroupEligibilitySchedule.j(b, loaded);
        return;
      case 4:
        PrivilegedAccessGroupEligibilitySchedule.m(b, loaded);
        return;
      // Index 5 and every other unmatched value, negatives included, call i.
      default:
        PrivilegedAccessGroupEligibilitySchedule.i(b, loaded);
    }
  }
}
