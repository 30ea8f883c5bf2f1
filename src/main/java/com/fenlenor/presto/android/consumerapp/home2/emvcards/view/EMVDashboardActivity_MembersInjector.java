package com.fenlenor.presto.android.consumerapp.home2.emvcards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class EMVDashboardActivity_MembersInjector implements MembersInjector<EMVDashboardActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  public EMVDashboardActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(EMVDashboardActivity instance) {
    instance.setViewModelFactory31(factoryProvider.get());
  }
}
