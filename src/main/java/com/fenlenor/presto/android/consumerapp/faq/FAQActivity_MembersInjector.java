/*
 * Dagger members injector that sets an FAQActivity's viewModelFactory field from the
 * ViewModelFactory provider passed to its constructor.
 */
package com.fenlenor.presto.android.consumerapp.faq;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FAQActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Sets the injected fields from the providers.
   */
  @Override
  public void injectMembers(FAQActivity instance) {
    // The provider is asked on every injectMembers call, and the activity's field is overwritten
    // with that result.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
