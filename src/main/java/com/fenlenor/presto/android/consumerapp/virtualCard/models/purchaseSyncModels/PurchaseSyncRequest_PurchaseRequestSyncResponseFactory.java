/*
 * Produces a new PurchaseSyncRequest.Builder on every create() call, and because its @Inject
 * constructor needs nothing, Dagger can build it directly.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import javax.inject.Inject;

public final class PurchaseSyncRequest_PurchaseRequestSyncResponseFactory {
  @Inject
  public PurchaseSyncRequest_PurchaseRequestSyncResponseFactory() {
  }

  public PurchaseSyncRequest.Builder create() {
    return new PurchaseSyncRequest.Builder();
  }
}
