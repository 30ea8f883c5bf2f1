/*
 * Implements a Consumer of Kiota parse nodes that passes each node, with the LearningContent
 * captured at construction, to one of nineteen static LearningContent methods. Which method runs
 * depends only on the final index field, so the same instance always makes the same call and no
 * field changes between calls.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for LearningContent
public final class pr implements Consumer<ParseNode> {
  /**
   * Indices 0 to 17 are matched directly; 18 and every other value, negative ones too, go to the
   * default.
   */
  public final int a;
  public final LearningContent b;

  public pr(LearningContent content, int index) {
    this.a = index;
    this.b = content;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: LearningContent.c(b, parseNode); break;
      case 1: LearningContent.e(b, parseNode); break;
      case 2: LearningContent.j(b, parseNode); break;
      case 3: LearningContent.t(b, parseNode); break;
      case 4: LearningContent.u(b, parseNode); break;
      case 5: LearningContent.m(b, parseNode); break;
      case 6: LearningContent.r(b, parseNode); break;
      case 7: LearningContent.n(b, parseNode); break;
      case 8: LearningContent.s(b, parseNode); break;
      case 9: LearningContent.k(b, parseNode); break;
      case 10: LearningContent.q(b, parseNode); break;
      case 11: LearningContent.h(b, parseNode); break;
      case 12: LearningContent.d(b, parseNode); break;
      case 13: LearningContent.f(b, parseNode); break;
      case 14: LearningContent.l(b, parseNode); break;
      case 15: LearningContent.i(b, parseNode); break;
      case 16: LearningContent.g(b, parseNode); break;
      case 17: LearningContent.o(b, parseNode); break;
      default: LearningContent.p(b, parseNode); break;
    }
  }
}
