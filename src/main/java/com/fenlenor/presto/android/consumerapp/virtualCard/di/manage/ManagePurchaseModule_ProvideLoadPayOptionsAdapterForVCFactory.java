/*
 * Dagger factory that makes a new LoadPayOptionsAdapterForVC on each get() from the activity field
 * of the ManagePurchaseModule supplied to its constructor.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.manage;

import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPayOptionsAdapterForVC;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePurchaseModule_ProvideLoadPayOptionsAdapterForVCFactory implements Factory<LoadPayOptionsAdapterForVC> {
  public final ManagePurchaseModule module;

  public ManagePurchaseModule_ProvideLoadPayOptionsAdapterForVCFactory(
      ManagePurchaseModule module) {
    this.module = module;
  }

  @Override
  public final LoadPayOptionsAdapterForVC get() {
    // Each call reads module.activity afresh, so the adapter takes whatever value that field holds
    // at that moment.
    return new LoadPayOptionsAdapterForVC(module.activity);
  }
}
