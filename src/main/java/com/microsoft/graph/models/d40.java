/*
 * Routes each parse node, together with a stored ProvisionedPlan, to one of four static
 * ProvisionedPlan methods chosen by an index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of ProvisionedPlan's static handlers, chosen by index. */
public final class d40 implements Consumer<ParseNode> {
  public final int a;
  public final ProvisionedPlan b;

  public d40(ProvisionedPlan plan, int index) {
    this.a = index;
    this.b = plan;
  }

  @Override
  public final void accept(ParseNode node) {
    // Index 2 calls b; index 3 and any other value outside 0 to 2 call d.
    switch (a) {
      case 0:
        ProvisionedPlan.a(b, node);
        break;
      case 1:
        ProvisionedPlan.c(b, node);
        break;
      case 2:
        ProvisionedPlan.b(b, node);
        break;
      default:
        ProvisionedPlan.d(b, node);
        break;
    }
  }
}
