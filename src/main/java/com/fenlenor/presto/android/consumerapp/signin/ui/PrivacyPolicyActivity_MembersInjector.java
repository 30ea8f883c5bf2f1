/*
 * Sets the only @Inject field of PrivacyPolicyActivity from a Dagger provider, which is the sole
 * dependency this injector keeps.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  /**
   * Asked for a factory on every injectMembers call, so whether instances are shared depends on
   * how the provider is bound.
   */
  private final Provider<SplashViewFactory> viewModelFactoryProvider;

  public PrivacyPolicyActivity_MembersInjector(Provider<SplashViewFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Fills the injected field that PrivacyPolicyActivity declares itself.
  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
