/*
 * Dagger Factory for LoadPayOptionsAdapterForVC that holds no module; its get() throws
 * NullPointerException on every call instead of building an adapter.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase;

import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPayOptionsAdapterForVC;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualPurchaseModule_ProvideLoadPayOptionsAdapterForVCFactory implements Factory<LoadPayOptionsAdapterForVC> {
  @Override
  public final LoadPayOptionsAdapterForVC get() {
    throw new NullPointerException();
  }
}
