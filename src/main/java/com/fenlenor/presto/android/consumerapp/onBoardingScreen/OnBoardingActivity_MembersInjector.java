/*
 * Dagger members injector for the onboarding activity. It holds a ViewModelFactory provider, and
 * each injectMembers call writes the provided factory straight into the activity's factory field.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  public OnBoardingActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // The direct write needs the activity's factory field to be visible from this package, so it
    // cannot be private.
    instance.factory = factoryProvider.get();
  }
}
