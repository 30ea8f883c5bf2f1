/*
 * Fills BuyETicketActivity's viewModelFactory field from a Dagger provider, so the activity holds
 * its factory once injectMembers has run.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected fields from the providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class BuyETicketActivity_MembersInjector implements MembersInjector<BuyETicketActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BuyETicketActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BuyETicketActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a fresh
    // ViewModelFactory depends on how that provider is scoped.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
