/*
 * Dagger members injector that fills TransferBalanceActivity's view model factory field from a
 * provider. It only sets that field, so the activity must call injectMembers before it uses the
 * factory.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * A {@link MembersInjector} implementation for {@link TransferBalanceActivity}.
 */
@QualifierMetadata
@DaggerGenerated
public final class TransferBalanceActivity_MembersInjector implements MembersInjector<TransferBalanceActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TransferBalanceActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Sets the injected fields from the providers.
   */
  @Override
  public void injectMembers(TransferBalanceActivity instance) {
    // The provider is queried on every injection, so the provider's binding decides whether
    // instances are shared.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
