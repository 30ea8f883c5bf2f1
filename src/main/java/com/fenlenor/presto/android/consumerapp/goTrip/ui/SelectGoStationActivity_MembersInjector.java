/*
 * Dagger members injector that fills SelectGoStationActivity.viewModelFactory from a provider.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectGoStationActivity_MembersInjector implements MembersInjector<SelectGoStationActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectGoStationActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SelectGoStationActivity instance) {
    // Calls the provider on each injection, so repeated injection overwrites the field with
    // whatever the provider returns then.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
