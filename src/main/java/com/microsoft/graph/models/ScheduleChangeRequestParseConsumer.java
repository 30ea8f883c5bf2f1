/*
 * Routes an accepted ParseNode and a bound ScheduleChangeRequest to one of eight static methods.
 * The final branch field picks the method, so a consumer's route cannot change after construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ScheduleChangeRequestParseConsumer implements Consumer {
  public final int branch;
  public final ScheduleChangeRequest target;
  public ScheduleChangeRequestParseConsumer(ScheduleChangeRequest target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    // Branch 2 calls n and branch 6 calls m; the cast fails with ClassCastException for
    // non-ParseNode input.
    switch (branch) {
      case 0 -> ScheduleChangeRequest.l(target, (ParseNode) value);
      case 1 -> ScheduleChangeRequest.i(target, (ParseNode) value);
      case 2 -> ScheduleChangeRequest.n(target, (ParseNode) value);
      case 3 -> ScheduleChangeRequest.j(target, (ParseNode) value);
      case 4 -> ScheduleChangeRequest.h(target, (ParseNode) value);
      case 5 -> ScheduleChangeRequest.g(target, (ParseNode) value);
      case 6 -> ScheduleChangeRequest.m(target, (ParseNode) value);
      // Branch 7, or any number outside 0 to 6 such as -1, calls k.
      default -> ScheduleChangeRequest.k(target, (ParseNode) value);
    }
  }
}
