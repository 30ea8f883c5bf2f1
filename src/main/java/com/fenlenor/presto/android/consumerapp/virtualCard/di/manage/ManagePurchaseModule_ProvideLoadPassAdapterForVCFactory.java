/*
 * Dagger factory that builds a new LoadPassAdapterForVC on each get(), passing the activity field
 * of the ManagePurchaseModule it was given.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.manage;

import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPassAdapterForVC;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePurchaseModule_ProvideLoadPassAdapterForVCFactory implements Factory<LoadPassAdapterForVC> {
  public final ManagePurchaseModule module;

  public ManagePurchaseModule_ProvideLoadPassAdapterForVCFactory(
      ManagePurchaseModule module) {
    this.module = module;
  }

  @Override
  public final LoadPassAdapterForVC get() {
    // The module's activity is read at call time, not captured when the factory is constructed.
    return new LoadPassAdapterForVC(module.activity);
  }
}
