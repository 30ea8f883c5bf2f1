/*
 * Combines an AccessReviewScheduleDefinition with a selector and acts as a Consumer of parse
 * nodes. Each accept forwards the node and the definition to one of fifteen static methods of that
 * class. The selector is read on every call, but since it is final it always yields the same
 * branch for a given instance. One object of this class therefore stands for exactly one target
 * method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for AccessReviewScheduleDefinition; a selects which field is read.
public final class r0 implements Consumer<ParseNode> {
  
  public r0(final AccessReviewScheduleDefinition definition, final int i) {
    b = definition;
    a = i;
  }
  
  /**
   * The mapping from selector to method follows no letter order: 0 calls j, 1 calls q and 4 calls
   * o, so changing a case number redirects the node to a different method.
   */
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      AccessReviewScheduleDefinition.j(b, n);
    }
    case 1 -> {
      AccessReviewScheduleDefinition.q(b, n);
    }
    case 2 -> {
      AccessReviewScheduleDefinition.g(b, n);
    }
    case 3 -> {
      AccessReviewScheduleDefinition.c(b, n);
    }
    case 4 -> {
      AccessReviewScheduleDefinition.o(b, n);
    }
    case 5 -> {
      AccessReviewScheduleDefinition.i(b, n);
    }
    case 6 -> {
      AccessReviewScheduleDefinition.k(b, n);
    }
    case 7 -> {
      AccessReviewScheduleDefinition.h(b, n);
    }
    case 8 -> {
      AccessReviewScheduleDefinition.f(b, n);
    }
    case 9 -> {
      AccessReviewScheduleDefinition.n(b, n);
    }
    case 10 -> {
      AccessReviewScheduleDefinition.e(b, n);
    }
    case 11 -> {
      AccessReviewScheduleDefinition.l(b, n);
    }
    case 12 -> {
      AccessReviewScheduleDefinition.m(b, n);
    }
    case 13 -> {
      AccessReviewScheduleDefinition.p(b, n);
    }
    // Reached by 14 and by any value outside 0 to 13.
    default -> {
      AccessReviewScheduleDefinition.d(b, n);
    }
  }}
  
  /**
   * Reference to the caller's object, shared rather than copied, so any change made through it is
   * visible to every other holder of that object.
   */
  public final AccessReviewScheduleDefinition b;
  
  public final int a;
}
