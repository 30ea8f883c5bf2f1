/*
 * Dagger provider for PurchaseRequestSyncResponseFactory: get and newInstance each construct a new
 * instance, while create hands back one shared provider.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseRequestSyncResponseFactory_Factory implements Factory<PurchaseRequestSyncResponseFactory> {
  @Override
  public PurchaseRequestSyncResponseFactory get() {
    return newInstance();
  }

  public static PurchaseRequestSyncResponseFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseRequestSyncResponseFactory newInstance() {
    return new PurchaseRequestSyncResponseFactory();
  }

  /**
   * This holder class is initialized on first use, so the shared provider is built lazily, once,
   * with thread safety from JVM class initialization.
   */
  public static final class InstanceHolder {
    static final PurchaseRequestSyncResponseFactory_Factory INSTANCE = new PurchaseRequestSyncResponseFactory_Factory();

    private InstanceHolder() {
    }
  }
}
