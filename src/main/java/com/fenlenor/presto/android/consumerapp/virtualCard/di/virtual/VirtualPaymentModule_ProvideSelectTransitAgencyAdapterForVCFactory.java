/*
 * Dagger factory that builds a SelectTransitAgencyAdapterForVC from the activity held by the
 * VirtualPaymentModule passed to its constructor. Because that field is final, the activity is
 * fixed once the module exists.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.virtual;

import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.SelectTransitAgencyAdapterForVC;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualPaymentModule_ProvideSelectTransitAgencyAdapterForVCFactory implements Factory<SelectTransitAgencyAdapterForVC> {
  public final VirtualPaymentModule module;

  public VirtualPaymentModule_ProvideSelectTransitAgencyAdapterForVCFactory(
      VirtualPaymentModule module) {
    this.module = module;
  }

  @Override
  public final SelectTransitAgencyAdapterForVC get() {
    // A new adapter is created on each call, and all of them share the module's single activity.
    return new SelectTransitAgencyAdapterForVC(module.selectTransitAgencyActivity);
  }
}
