/*
 * Adapts an AccessReviewInstance to a ParseNode callback. The constructor's selector fixes, once,
 * which of nine static AccessReviewInstance methods receives the stored instance and each node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class h0 implements Consumer<ParseNode> {
  public final AccessReviewInstance b;
  public final int a;
  public h0(AccessReviewInstance target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        AccessReviewInstance.i(b, parseNode);
        break;
      case 1:
        AccessReviewInstance.f(b, parseNode);
        break;
      case 2:
        AccessReviewInstance.g(b, parseNode);
        break;
      case 3:
        AccessReviewInstance.e(b, parseNode);
        break;
      case 4:
        AccessReviewInstance.j(b, parseNode);
        break;
      case 5:
        AccessReviewInstance.h(b, parseNode);
        break;
      case 6:
        AccessReviewInstance.k(b, parseNode);
        break;
      case 7:
        AccessReviewInstance.c(b, parseNode);
        break;
      // Selector 8 and every value outside 0 to 7 go to d, so new h0(review, 8).accept(node) calls
      // AccessReviewInstance.d(review, node).
      default:
        AccessReviewInstance.d(b, parseNode);
        break;
    }
  }
}
