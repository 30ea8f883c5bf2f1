/*
 * Binds PlannerTaskDetails to an index. Accept forwards the details and the ParseNode to one of
 * four static PlannerTaskDetails methods, picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e10 implements Consumer<ParseNode> {

  public final int a;
  public final PlannerTaskDetails b;

  public e10(final PlannerTaskDetails details, final int index) {
    this.a = index;
    this.b = details;
  }

  @Override
  public final void accept(ParseNode loaded) {
    switch (a) {
      case 0:
        PlannerTaskDetails.e(b, loaded);
        return;
      case 1:
        PlannerTaskDetails.d(b, loaded);
        return;
      case 2:
        PlannerTaskDetails.c(b, loaded);
        return;
      // Index 3 and every unmatched value, negatives included, call f.
      default:
        PlannerTaskDetails.f(b, loaded);
    }
  }
}
