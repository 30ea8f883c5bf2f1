/*
 * Dagger-generated injector that fills the two factory fields of a LoginAndSecurity instance from
 * its two providers.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginAndSecurity_MembersInjector implements MembersInjector<LoginAndSecurity> {
  private final Provider<LoginSecurityViewModelFactory> loginSecurityFactoryProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LoginAndSecurity_MembersInjector(Provider<LoginSecurityViewModelFactory> loginSecurityFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.loginSecurityFactoryProvider = loginSecurityFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LoginAndSecurity instance) {
    // Each call asks both providers again, so whether these instances are shared between screens
    // depends on how the providers are scoped.
    instance.loginSecurityFactory = loginSecurityFactoryProvider.get();
    instance.viewModelFactory55 = viewModelFactoryProvider.get();
  }
}
