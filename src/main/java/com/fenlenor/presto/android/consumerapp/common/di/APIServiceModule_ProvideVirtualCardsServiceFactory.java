/*
 * Dagger factory for the VirtualCardDataSource binding. Each get() call constructs a fresh
 * VirtualCardManager and returns it as that interface, so this class shares no instance between
 * callers.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideVirtualCardsServiceFactory implements Factory<VirtualCardDataSource> {
  public final APIServiceModule module;

  public APIServiceModule_ProvideVirtualCardsServiceFactory(APIServiceModule module) {
    this.module = module;
  }

  @Override
  public VirtualCardDataSource get() {
    // The concrete manager is returned typed as the data source interface.
    return new VirtualCardManager();
  }
}
