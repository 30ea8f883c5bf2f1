/*
 * Dagger factory that builds a VirtualCardTransactionAdapter from the activity held by a
 * VcCardModule. The module is captured once in the constructor, and each get() builds a new
 * adapter, so nothing is cached here.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger;

import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VcCardModule_ProvideTransactionforVirtualCardAdapterFactory implements Factory<VirtualCardTransactionAdapter> {
  public final VcCardModule module;

  public VcCardModule_ProvideTransactionforVirtualCardAdapterFactory(VcCardModule module) {
    this.module = module;
  }

  @Override
  public final VirtualCardTransactionAdapter get() {
    // module.activity is read at call time, so the activity must be set on the module before
    // get(); whatever it holds then, null included, goes to the constructor.
    return new VirtualCardTransactionAdapter(module.activity);
  }
}
