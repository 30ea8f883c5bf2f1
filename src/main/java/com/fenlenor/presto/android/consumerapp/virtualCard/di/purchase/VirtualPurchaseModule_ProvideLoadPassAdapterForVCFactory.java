/*
 * Dagger Factory for LoadPassAdapterForVC with no module reference; its get() throws
 * NullPointerException every time it is called.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase;

import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPassAdapterForVC;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualPurchaseModule_ProvideLoadPassAdapterForVCFactory implements Factory<LoadPassAdapterForVC> {
  @Override
  public final LoadPassAdapterForVC get() {
    throw new NullPointerException();
  }
}
