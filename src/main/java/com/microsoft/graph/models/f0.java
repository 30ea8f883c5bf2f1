/*
 * Wraps an AccessReviewHistoryInstance and an int selector as a Consumer<ParseNode>, giving seven
 * callbacks from one class. accept forwards the instance and the node to the
 * AccessReviewHistoryInstance static method that the selector names.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f0 implements Consumer<ParseNode> {
  public final AccessReviewHistoryInstance instance;
  public final int index;
  public f0(final AccessReviewHistoryInstance instance, final int index) {
    this.index = index;
    this.instance = instance;
  }
  @Override
  public final void accept(final ParseNode n) {
    // Index 0 calls h and index 4 calls c. Index 6, and every value outside 0 to 5, reaches
    // default and calls f.
    switch(this.index) {
      case 0:
        AccessReviewHistoryInstance.h(instance, n);
        break;
      case 1:
        AccessReviewHistoryInstance.g(instance, n);
        break;
      case 2:
        AccessReviewHistoryInstance.d(instance, n);
        break;
      case 3:
        AccessReviewHistoryInstance.i(instance, n);
        break;
      case 4:
        AccessReviewHistoryInstance.c(instance, n);
        break;
      case 5:
        AccessReviewHistoryInstance.e(instance, n);
        break;
      default:
        AccessReviewHistoryInstance.f(instance, n);
        break;
    }
  }
}
