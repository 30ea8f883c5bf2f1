/*
 * A Dagger MembersInjector for RegisterActivity. It holds a provider of ViewModelFactory and, when
 * injectMembers runs, writes one value from it into the activity's viewModelFactory field. The
 * provider is queried again on every injection, so whether activities share a factory depends on
 * that provider.
 */
package com.fenlenor.presto.android.consumerapp.register.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RegisterActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Sets the injected fields from the providers.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    // Writes the field directly, so viewModelFactory must stay visible to this package; a null
    // instance would throw here.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
