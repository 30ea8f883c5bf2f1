/*
 * Routes an accepted ParseNode and the bound CvssSummary to one of four static methods on
 * CvssSummary, chosen by the selector fixed in the constructor.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class CvssSummaryConsumer implements Consumer<ParseNode> {
  public final CvssSummary summary;
  public final int selector;
  public CvssSummaryConsumer(final CvssSummary objValue, final int selectValue) {
    selector = selectValue;
    summary = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: CvssSummary.d(summary, value); break;
      case 1: CvssSummary.a(summary, value); break;
      case 2: CvssSummary.b(summary, value); break;
      // Selector 3 and every value outside 0 to 2 call c.
      default: CvssSummary.c(summary, value); break;
    }
  }
}
