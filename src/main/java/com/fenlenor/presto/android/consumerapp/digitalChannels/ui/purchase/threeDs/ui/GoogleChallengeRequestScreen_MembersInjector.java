/*
 * Dagger members injector that fills a GoogleChallengeRequestScreen's factory field from a
 * ViewModelFactory provider held since construction.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GoogleChallengeRequestScreen_MembersInjector implements MembersInjector<GoogleChallengeRequestScreen> {
  private final Provider<ViewModelFactory> factoryProvider;

  public GoogleChallengeRequestScreen_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Sets the injected fields from the providers.
   */
  @Override
  public void injectMembers(GoogleChallengeRequestScreen instance) {
    // Each injectMembers call queries the provider again and overwrites the field, so injecting
    // the same screen twice leaves whatever the provider returned last.
    instance.factory = factoryProvider.get();
  }
}
