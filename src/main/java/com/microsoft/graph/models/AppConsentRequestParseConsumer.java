/*
 * Adapts one Consumer class to four static AppConsentRequest methods. accept casts its argument to
 * ParseNode and hands it, with the stored target, to the method that branch selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class AppConsentRequestParseConsumer implements Consumer {
  public final int branch;
  public final AppConsentRequest target;
  public AppConsentRequestParseConsumer(AppConsentRequest target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> AppConsentRequest.e(target, (ParseNode) value);
      case 1 -> AppConsentRequest.f(target, (ParseNode) value);
      case 2 -> AppConsentRequest.d(target, (ParseNode) value);
      // Branch values other than 0, 1 and 2, negatives included, reach c.
      default -> AppConsentRequest.c(target, (ParseNode) value);
    }
  }
}
