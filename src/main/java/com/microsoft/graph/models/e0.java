/*
 * Keeps an AccessReviewHistoryDefinition with an index. Each accept passes the definition and the
 * given ParseNode to one of ten static AccessReviewHistoryDefinition methods, selected by a switch
 * on the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e0
    implements Consumer<ParseNode> {

  public final int a;
  public final AccessReviewHistoryDefinition b;

  public e0(
      final AccessReviewHistoryDefinition definition, final int index) {
    this.a = index;
    this.b = definition;
  }

  @Override
  public final void accept(ParseNode loaded) {
    // The index is never range-checked. Values 0 to 8 map one to one onto their cases, and
    // everything else drops to the default.
    switch (a) {
      case 0:
        AccessReviewHistoryDefinition.c(b, loaded);
        return;
      case 1:
        AccessReviewHistoryDefinition.g(b, loaded);
        return;
      case 2:
        AccessReviewHistoryDefinition.j(b, loaded);
        return;
      case 3:
        AccessReviewHistoryDefinition.k(b, loaded);
        return;
      case 4:
        AccessReviewHistoryDefinition.f(b, loaded);
        return;
      case 5:
        AccessReviewHistoryDefinition.d(b, loaded);
        return;
      case 6:
        AccessReviewHistoryDefinition.i(b, loaded);
        return;
      case 7:
        AccessReviewHistoryDefinition.e(b, loaded);
        return;
      case 8:
        AccessReviewHistoryDefinition.l(b, loaded);
        return;
      // For example, index 9, 12 or -3 all call h.
      default:
        AccessReviewHistoryDefinition.h(b, loaded);
    }
  }
}
