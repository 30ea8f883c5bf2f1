/*
 * Dagger factory typed for EMVDashboardVMFactory; get() never returns one, because throw null
 * raises a NullPointerException on each call, so resolving this binding fails.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view.di;

import com.fenlenor.presto.android.consumerapp.home2.emvcards.viewmodel.EMVDashboardVMFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EMVDashBoardModule_ProvideEMVDashboardModuleFactory implements Factory<EMVDashboardVMFactory> {
  @Override
  public EMVDashboardVMFactory get() {
    throw null;
  }
}
