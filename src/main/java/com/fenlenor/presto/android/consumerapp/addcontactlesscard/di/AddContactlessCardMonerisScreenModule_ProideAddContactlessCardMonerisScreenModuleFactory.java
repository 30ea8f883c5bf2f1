/*
 * Dagger Factory that builds an AddContactlessCardMonerisScreenVMFactory from two injected
 * providers, one for AppSharePreferences and one for BaseApplication. The providers are stored
 * once at construction and read again on every get() call.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.di;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddContactlessCardMonerisScreenVMFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactlessCardMonerisScreenModule_ProideAddContactlessCardMonerisScreenModuleFactory implements Factory<AddContactlessCardMonerisScreenVMFactory> {
  public final Provider<AppSharePreferences> preferencesProvider;

  public final Provider<BaseApplication> applicationProvider;

  public AddContactlessCardMonerisScreenModule_ProideAddContactlessCardMonerisScreenModuleFactory(
      Provider<AppSharePreferences> preferencesProvider,
      Provider<BaseApplication> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddContactlessCardMonerisScreenVMFactory get() {
    // Builds a new view-model factory on each call, with no caching. The preferences provider is
    // read before the application provider, which matches the order of the constructor's
    // parameters.
    return new AddContactlessCardMonerisScreenVMFactory(preferencesProvider.get(), applicationProvider.get());
  }
}
