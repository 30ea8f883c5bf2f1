/*
 * Injectable source of PurchaseSyncRequest.Builder objects; each create call returns a new,
 * unshared builder.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import jakarta.inject.Inject;

public final class PurchaseRequestSyncResponseFactory {

    @Inject
    public PurchaseRequestSyncResponseFactory() {
    }

    public PurchaseSyncRequest.Builder create() {
        return new PurchaseSyncRequest.Builder();
    }
}
