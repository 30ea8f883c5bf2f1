/*
 * Calls one of fourteen static AccessReviewScheduleSettings methods with the stored settings and
 * the incoming parse node, picking the method by the integer given at construction. Both fields
 * are final, so an instance keeps calling the same method. Each case only forwards the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static AccessReviewScheduleSettings handler selected by {@code a}.
 */
public final class t0 implements Consumer {
  /**
   * Cases 0 through 12 each map to a distinct method; 13 and every other value, negatives
   * included, fall to the default, which calls c.
   */
  public final int a;
  public final AccessReviewScheduleSettings b;

  public t0(AccessReviewScheduleSettings settings, int kind) {
    this.a = kind;
    this.b = settings;
  }

  @Override
  public final void accept(Object o) {
    // Example: kind 5 calls AccessReviewScheduleSettings.a, kind 12 calls b, and kind 13 has no
    // case and reaches the default. A non-ParseNode argument throws ClassCastException at the
    // cast.
    switch (a) {
      case 0: AccessReviewScheduleSettings.i(b, (ParseNode) o); break;
      case 1: AccessReviewScheduleSettings.k(b, (ParseNode) o); break;
      case 2: AccessReviewScheduleSettings.e(b, (ParseNode) o); break;
      case 3: AccessReviewScheduleSettings.m(b, (ParseNode) o); break;
      case 4: AccessReviewScheduleSettings.d(b, (ParseNode) o); break;
      case 5: AccessReviewScheduleSettings.a(b, (ParseNode) o); break;
      case 6: AccessReviewScheduleSettings.h(b, (ParseNode) o); break;
      case 7: AccessReviewScheduleSettings.n(b, (ParseNode) o); break;
      case 8: AccessReviewScheduleSettings.j(b, (ParseNode) o); break;
      case 9: AccessReviewScheduleSettings.g(b, (ParseNode) o); break;
      case 10: AccessReviewScheduleSettings.l(b, (ParseNode) o); break;
      case 11: AccessReviewScheduleSettings.f(b, (ParseNode) o); break;
      case 12: AccessReviewScheduleSettings.b(b, (ParseNode) o); break;
      default: AccessReviewScheduleSettings.c(b, (ParseNode) o); break;
    }
  }
}
