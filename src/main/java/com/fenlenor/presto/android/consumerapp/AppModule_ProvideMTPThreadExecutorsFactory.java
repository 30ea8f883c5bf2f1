/*
 * Dagger Factory that holds an AppModule and returns a new MTPThreadExecutors from get() without
 * any other inputs.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMTPThreadExecutorsFactory
    implements Factory<MTPThreadExecutors> {
  public final AppModule module;

  public AppModule_ProvideMTPThreadExecutorsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MTPThreadExecutors get() {
    // Nothing here caches the result, so two get() calls yield two distinct executor objects.
    return new MTPThreadExecutors();
  }
}
