package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Binds a ScheduleItem and a selector so that accept forwards each ParseNode with that item to one
 * of seven static ScheduleItem members.
 */
public final class y70 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final ScheduleItem b;
  public y70(ScheduleItem item, int selector) {
    this.a = selector;
    this.b = item;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: ScheduleItem.b(b, n); break;
          case 1: ScheduleItem.f(b, n); break;
          case 2: ScheduleItem.a(b, n); break;
          case 3: ScheduleItem.e(b, n); break;
          case 4: ScheduleItem.c(b, n); break;
          case 5: ScheduleItem.d(b, n); break;
          // Selector 6 and any value outside 0 to 5 call g.
          default: ScheduleItem.g(b, n); break;
      }
  }
}
