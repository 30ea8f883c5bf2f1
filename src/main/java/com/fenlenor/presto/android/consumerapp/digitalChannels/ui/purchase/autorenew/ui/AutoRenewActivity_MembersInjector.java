/*
 * Injects AutoRenewActivity through its setter from a single provider, asking that provider again
 * on each injection; unlike the auto-load injector, it runs no parent injector first.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

/**
 * Dagger injector for AutoRenewActivity: it sets the view model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class AutoRenewActivity_MembersInjector implements MembersInjector<AutoRenewActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  public AutoRenewActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(AutoRenewActivity instance) {
    // Goes through setFactory rather than a field write, so any logic in that setter runs during
    // injection.
    instance.setFactory(factoryProvider.get());
  }
}
