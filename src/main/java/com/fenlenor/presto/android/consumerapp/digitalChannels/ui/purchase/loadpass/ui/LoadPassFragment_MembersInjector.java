/*
 * Assigns the fragment's factory field directly from one provider, so that field must stay visible
 * to this package; no parent injector runs, so no other member is filled here.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger injector for LoadPassFragment: sets its view-model factory from the provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class LoadPassFragment_MembersInjector implements MembersInjector<LoadPassFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public LoadPassFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(LoadPassFragment instance) {
    // The provider is asked again on every injection.
    instance.factory = factoryProvider.get();
  }
}
