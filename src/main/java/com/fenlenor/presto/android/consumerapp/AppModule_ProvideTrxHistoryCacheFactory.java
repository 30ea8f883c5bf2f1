/*
 * Dagger Factory that returns a new MTPCache on each get() call. It needs no inputs, so it is
 * reachable through the shared InstanceHolder.INSTANCE.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideTrxHistoryCacheFactory implements Factory<MTPCache> {
  @Override
  public MTPCache get() {
    // No result is kept, so two get() calls produce two separate MTPCache objects.
    return new MTPCache();
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideTrxHistoryCacheFactory INSTANCE = new AppModule_ProvideTrxHistoryCacheFactory();
  }
}
