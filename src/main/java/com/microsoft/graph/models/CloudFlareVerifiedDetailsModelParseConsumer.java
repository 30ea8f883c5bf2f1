/*
 * Dispatches the accepted value, cast to ParseNode, to one of three static
 * CloudFlareVerifiedDetailsModel methods. The call also receives the target bound in the
 * constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class CloudFlareVerifiedDetailsModelParseConsumer implements Consumer {
  public final int branch;
  public final CloudFlareVerifiedDetailsModel target;
  public CloudFlareVerifiedDetailsModelParseConsumer(CloudFlareVerifiedDetailsModel target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> CloudFlareVerifiedDetailsModel.d(target, (ParseNode) value);
      case 1 -> CloudFlareVerifiedDetailsModel.c(target, (ParseNode) value);
      // Branch 2 and any unlisted value, such as 5 or -1, select e.
      default -> CloudFlareVerifiedDetailsModel.e(target, (ParseNode) value);
    }
  }
}
