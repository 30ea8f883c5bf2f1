package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

/**
 * Dagger injector for SelectTransitAgencyActivity: it sets the view model factory (the agency list's
 * adapter is built by the screen from the agencies it loads).
 */
@QualifierMetadata
@DaggerGenerated
public final class SelectTransitAgencyActivity_MembersInjector
    implements MembersInjector<SelectTransitAgencyActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  public SelectTransitAgencyActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(SelectTransitAgencyActivity instance) {
    instance.setFactory(factoryProvider.get());
  }
}
