/*
 * Dagger injector that sets CaslPopupFragment.viewModelFactory from the provider it was built
 * with. Each injectMembers call asks the provider again, so the provider's scope decides whether
 * fragments share one factory.
 */
package com.fenlenor.presto.android.consumerapp.casl.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CaslPopupFragment_MembersInjector implements MembersInjector<CaslPopupFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CaslPopupFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CaslPopupFragment instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
