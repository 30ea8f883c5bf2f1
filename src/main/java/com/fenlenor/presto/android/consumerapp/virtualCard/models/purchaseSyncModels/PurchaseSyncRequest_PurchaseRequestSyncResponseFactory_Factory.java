/*
 * Supplies PurchaseSyncRequest_PurchaseRequestSyncResponseFactory to Dagger through the Factory
 * interface. Callers fetch the shared Factory with create() and then call get(), which allocates a
 * new target each time.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseSyncRequest_PurchaseRequestSyncResponseFactory_Factory implements Factory<PurchaseSyncRequest_PurchaseRequestSyncResponseFactory> {
  @Override
  public PurchaseSyncRequest_PurchaseRequestSyncResponseFactory get() {
    return newInstance();
  }

  public static PurchaseSyncRequest_PurchaseRequestSyncResponseFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Usable without a Factory object, and get() delegates here so construction lives in one place.
  public static PurchaseSyncRequest_PurchaseRequestSyncResponseFactory newInstance() {
    return new PurchaseSyncRequest_PurchaseRequestSyncResponseFactory();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers creation until create() first touches InstanceHolder, and the JVM
     * runs this initializer only once.
     */
    private static final PurchaseSyncRequest_PurchaseRequestSyncResponseFactory_Factory INSTANCE = new PurchaseSyncRequest_PurchaseRequestSyncResponseFactory_Factory();

    private InstanceHolder() {
    }
  }
}
