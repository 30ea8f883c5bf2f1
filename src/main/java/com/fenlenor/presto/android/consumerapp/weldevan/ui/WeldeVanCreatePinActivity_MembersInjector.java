/*
 * Copies a ViewModelFactory from its provider into WeldeVanCreatePinActivity.viewModelFactory6,
 * the field onCreate uses to build its view model.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeldeVanCreatePinActivity_MembersInjector implements MembersInjector<WeldeVanCreatePinActivity> {
  // Held for the injector's lifetime and asked once per injected activity.
  private final Provider<ViewModelFactory> viewModelFactory6Provider;

  public WeldeVanCreatePinActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory6Provider) {
    this.viewModelFactory6Provider = viewModelFactory6Provider;
  }

  // Sets the injected fields from the providers.
  @Override
  public void injectMembers(WeldeVanCreatePinActivity instance) {
    // Whether activities share one factory depends on what this provider returns.
    instance.viewModelFactory6 = viewModelFactory6Provider.get();
  }
}
