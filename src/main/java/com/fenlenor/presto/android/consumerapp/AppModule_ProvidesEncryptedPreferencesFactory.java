/*
 * Dagger Factory that returns the object from the static EncryptedPreferences.getInstance() after
 * a non-null check. getInstance is called without any context argument.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.EncryptedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesEncryptedPreferencesFactory
    implements Factory<EncryptedPreferences> {
  public final AppModule module;

  public final Provider<BaseApplication> applicationProvider;

  /**
   * The module and the application provider are only stored here. Nothing is resolved until get()
   * runs.
   */
  public AppModule_ProvidesEncryptedPreferencesFactory(AppModule module,
      Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EncryptedPreferences get() {
    // the application is resolved but not needed for the shared instance
    BaseApplication application = applicationProvider.get();
    EncryptedPreferences preferences = EncryptedPreferences.getInstance();
    // If getInstance returned null, a NullPointerException is thrown here instead of injecting
    // null.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
