/*
 * Dagger-generated injector that gives CardDetailsInfo its viewModelFactory from the provider
 * passed to its constructor.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardDetailsInfo_MembersInjector implements MembersInjector<CardDetailsInfo> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CardDetailsInfo_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CardDetailsInfo instance) {
    // Calls get on every injection; whether instances are shared depends on how the provider is
    // bound.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
