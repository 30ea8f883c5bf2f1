/*
 * Dagger Factory that resolves the BaseApplication from its provider, passes it to
 * AppSharePreferences.getInstance, and returns the result after a non-null check.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppSharePreferencesFactory
    implements Factory<AppSharePreferences> {
  public final AppModule module;

  public final Provider<BaseApplication> applicationProvider;

  /**
   * The constructor only stores the module and the provider. Nothing is resolved until get() runs.
   */
  public AppModule_ProvideAppSharePreferencesFactory(
      AppModule module, Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppSharePreferences get() {
    // The application is fetched again on every get(), so the result follows whatever
    // BaseApplication binding is wired into this factory.
    BaseApplication application = applicationProvider.get();
    AppSharePreferences preferences = AppSharePreferences.getInstance(application);
    // If getInstance returned null, checkNotNullFromProvides throws a NullPointerException here,
    // so null is never injected.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
