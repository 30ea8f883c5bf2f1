/*
 * Writes a ViewModelFactory from the stored provider into CantactlessCardCheckActivity's
 * viewModelFactory5 on each injectMembers call; onCreate needs that field set to build
 * mtpCommonVM.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class CantactlessCardCheckActivity_MembersInjector
    implements MembersInjector<CantactlessCardCheckActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  public CantactlessCardCheckActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(CantactlessCardCheckActivity instance) {
    instance.viewModelFactory5 = factoryProvider.get();
  }
}
