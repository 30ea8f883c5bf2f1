/*
 * Lets one Consumer class feed any of twenty-four static Schedule methods. Each instance holds a
 * Schedule and a kind. accept casts its argument to ParseNode and calls the method that kind picks
 * with the held schedule. Callers must use the same index mapping this switch uses: kind 2, for
 * example, reaches u, while kind 3 reaches d.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.Schedule] deserialization.
 */
public final class u70 implements Consumer {
  /**
   * Set once; 0 to 22 map to distinct methods, and any other value, negative ones included,
   * reaches s.
   */
  public final int kind;
  public final Schedule target;

  public u70(final Schedule schedule, final int kind) {
    this.kind = kind;
    this.target = schedule;
  }

  @Override
  public final void accept(final Object n) {
    // The argument is cast to ParseNode inside each case, so a wrong argument type throws
    // ClassCastException before any Schedule method runs.
    switch (kind) {
      case 0: Schedule.p(target, (ParseNode) n); return;
      case 1: Schedule.q(target, (ParseNode) n); return;
      case 2: Schedule.u(target, (ParseNode) n); return;
      case 3: Schedule.d(target, (ParseNode) n); return;
      case 4: Schedule.m(target, (ParseNode) n); return;
      case 5: Schedule.e(target, (ParseNode) n); return;
      case 6: Schedule.g(target, (ParseNode) n); return;
      case 7: Schedule.o(target, (ParseNode) n); return;
      case 8: Schedule.v(target, (ParseNode) n); return;
      case 9: Schedule.w(target, (ParseNode) n); return;
      case 10: Schedule.j(target, (ParseNode) n); return;
      case 11: Schedule.n(target, (ParseNode) n); return;
      case 12: Schedule.f(target, (ParseNode) n); return;
      case 13: Schedule.t(target, (ParseNode) n); return;
      case 14: Schedule.x(target, (ParseNode) n); return;
      case 15: Schedule.z(target, (ParseNode) n); return;
      case 16: Schedule.i(target, (ParseNode) n); return;
      case 17: Schedule.h(target, (ParseNode) n); return;
      case 18: Schedule.l(target, (ParseNode) n); return;
      case 19: Schedule.c(target, (ParseNode) n); return;
      case 20: Schedule.k(target, (ParseNode) n); return;
      case 21: Schedule.y(target, (ParseNode) n); return;
      case 22: Schedule.r(target, (ParseNode) n); return;
      // Kind 23 reaches s here, but so does any index outside 0 to 22, which calls s rather than
      // raising an error.
      default: Schedule.s(target, (ParseNode) n); return;
    }
  }
}
