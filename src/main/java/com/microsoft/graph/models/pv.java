/*
 * Implements a Consumer of Kiota parse nodes that forwards each node, along with the
 * MessageRulePredicates instance given at construction, to one of twenty-nine static methods of
 * that class. The target is chosen solely by the final index, so one instance always makes the
 * same call, and covering several methods needs several instances. No result is returned and no
 * field of this object changes when accept runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Deserialization helper for MessageRulePredicates
public final class pv implements Consumer<ParseNode> {
  /**
   * Values 0 to 27 each have a case; 28 and all others fall through to the default.
   */
  public final int a;
  public final MessageRulePredicates b;

  public pv(MessageRulePredicates predicates, int index) {
    this.a = index;
    this.b = predicates;
  }

  @Override
  public final void accept(ParseNode parseNode) {
    switch (a) {
      case 0: MessageRulePredicates.s(b, parseNode); break;
      case 1: MessageRulePredicates.w(b, parseNode); break;
      case 2: MessageRulePredicates.n(b, parseNode); break;
      case 3: MessageRulePredicates.b(b, parseNode); break;
      case 4: MessageRulePredicates.r(b, parseNode); break;
      case 5: MessageRulePredicates.k(b, parseNode); break;
      case 6: MessageRulePredicates.h(b, parseNode); break;
      case 7: MessageRulePredicates.l(b, parseNode); break;
      case 8: MessageRulePredicates.t(b, parseNode); break;
      case 9: MessageRulePredicates.f(b, parseNode); break;
      case 10: MessageRulePredicates.u(b, parseNode); break;
      case 11: MessageRulePredicates.E(b, parseNode); break;
      case 12: MessageRulePredicates.A(b, parseNode); break;
      case 13: MessageRulePredicates.m(b, parseNode); break;
      case 14: MessageRulePredicates.j(b, parseNode); break;
      case 15: MessageRulePredicates.g(b, parseNode); break;
      case 16: MessageRulePredicates.d(b, parseNode); break;
      case 17: MessageRulePredicates.C(b, parseNode); break;
      case 18: MessageRulePredicates.i(b, parseNode); break;
      case 19: MessageRulePredicates.q(b, parseNode); break;
      case 20: MessageRulePredicates.y(b, parseNode); break;
      case 21: MessageRulePredicates.B(b, parseNode); break;
      case 22: MessageRulePredicates.x(b, parseNode); break;
      case 23: MessageRulePredicates.o(b, parseNode); break;
      case 24: MessageRulePredicates.a(b, parseNode); break;
      case 25: MessageRulePredicates.p(b, parseNode); break;
      case 26: MessageRulePredicates.e(b, parseNode); break;
      case 27: MessageRulePredicates.v(b, parseNode); break;
      // For example an index of 29 or -1 also calls z, since the default accepts any unmatched
      // value.
      default: MessageRulePredicates.z(b, parseNode); break;
    }
  }
}
