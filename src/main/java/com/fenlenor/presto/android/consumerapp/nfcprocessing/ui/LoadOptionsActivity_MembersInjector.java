/*
 * Fills LoadOptionsActivity's injected fields: the supertype injector runs first, then
 * viewModelFactory34 is set from the provider. Each call asks the provider again for a factory.
 * onCreate passes viewModelFactory34 to ViewModelProvider, so this injection has to run before
 * onCreate reaches that line, or the view model gets a null factory.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoadOptionsActivity_MembersInjector implements MembersInjector<LoadOptionsActivity> {
  private final MembersInjector<? super LoadOptionsActivity> baseInjector;
  private final Provider<ViewModelFactory> factoryProvider;

  public LoadOptionsActivity_MembersInjector(MembersInjector<? super LoadOptionsActivity> baseInjector,
      Provider<ViewModelFactory> factoryProvider) {
    this.baseInjector = baseInjector;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(LoadOptionsActivity instance) {
    baseInjector.injectMembers(instance);
    instance.viewModelFactory34 = factoryProvider.get();
  }
}
