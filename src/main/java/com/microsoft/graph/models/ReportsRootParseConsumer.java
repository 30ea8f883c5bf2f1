/*
 * Dispatches an accepted ParseNode, along with a stored ReportsRoot, to one of four static
 * methods. The branch chosen at construction selects the method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ReportsRootParseConsumer implements Consumer {
  public final int branch;
  public final ReportsRoot target;
  public ReportsRootParseConsumer(ReportsRoot target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      // Branch 0 calls f and branch 1 calls e.
      case 0 -> ReportsRoot.f(target, (ParseNode) value);
      case 1 -> ReportsRoot.e(target, (ParseNode) value);
      case 2 -> ReportsRoot.c(target, (ParseNode) value);
      // Branch 3 and every value other than 0 to 2 call d.
      default -> ReportsRoot.d(target, (ParseNode) value);
    }
  }
}
