/*
 * Routes an accepted ParseNode, together with the stored ConditionalAccessPolicy, to one of nine
 * static methods. The method is picked by the branch number fixed when the consumer is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ConditionalAccessPolicyParseConsumer implements Consumer {
  public final int branch;
  public final ConditionalAccessPolicy target;
  public ConditionalAccessPolicyParseConsumer(ConditionalAccessPolicy target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    // The ParseNode cast fails with ClassCastException for other types. Branch 4, for example,
    // calls h.
    switch (branch) {
      case 0 -> ConditionalAccessPolicy.d(target, (ParseNode) value);
      case 1 -> ConditionalAccessPolicy.k(target, (ParseNode) value);
      case 2 -> ConditionalAccessPolicy.i(target, (ParseNode) value);
      case 3 -> ConditionalAccessPolicy.g(target, (ParseNode) value);
      case 4 -> ConditionalAccessPolicy.h(target, (ParseNode) value);
      case 5 -> ConditionalAccessPolicy.j(target, (ParseNode) value);
      case 6 -> ConditionalAccessPolicy.c(target, (ParseNode) value);
      case 7 -> ConditionalAccessPolicy.f(target, (ParseNode) value);
      // Branch 8 and every value outside 0 to 7 call e.
      default -> ConditionalAccessPolicy.e(target, (ParseNode) value);
    }
  }
}
