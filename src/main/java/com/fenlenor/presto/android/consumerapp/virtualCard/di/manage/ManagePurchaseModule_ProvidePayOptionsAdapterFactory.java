/*
 * Dagger Factory for LoadPayOptionsAdapter that has no fields or constructor; its get() throws
 * NullPointerException on every call, so it never produces an adapter.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.manage;

import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePurchaseModule_ProvidePayOptionsAdapterFactory implements Factory<LoadPayOptionsAdapter> {
  @Override
  public final LoadPayOptionsAdapter get() {
    throw new NullPointerException();
  }
}
