/*
 * Hands out a LoadPayOptionsAdapter built around the activity that the module holds; each get()
 * builds a new adapter and none is cached.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.di;

import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadFundsModule_ProvidePayOptionsAdapterFactory implements Factory<LoadPayOptionsAdapter> {
  /**
   * Shared by every get() call; the adapter's activity comes from here, not from the factory.
   */
  public final LoadFundsModule module;

  public LoadFundsModule_ProvidePayOptionsAdapterFactory(LoadFundsModule module) {
    this.module = module;
  }

  @Override
  public LoadPayOptionsAdapter get() {
    return new LoadPayOptionsAdapter(module.getActivity());
  }
}
