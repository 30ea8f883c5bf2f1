/*
 * Dagger-generated injector that copies values from three providers into fields of
 * LoginMenuActivity. It is constructed with the providers, and then injectMembers is called on an
 * activity instance; the fields are assigned directly, so they must stay non-private and visible
 * to this package.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields that LoginMenuActivity declares itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class LoginMenuActivity_MembersInjector implements MembersInjector<LoginMenuActivity> {
  private final Provider<MTPCache> mtpCacheProvider;
  private final Provider<AppSharePreferences> preferencesProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LoginMenuActivity_MembersInjector(Provider<MTPCache> mtpCacheProvider,
      Provider<AppSharePreferences> preferencesProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.mtpCacheProvider = mtpCacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Calls each provider's get at injection time, so the activity's fields stay null until this
   * runs; whether get returns a shared or new object is decided by each provider.
   */
  @Override
  public void injectMembers(LoginMenuActivity instance) {
    instance.mtpCache = mtpCacheProvider.get();
    instance.sharedPreferences3 = preferencesProvider.get();
    instance.viewModelFactory10 = viewModelFactoryProvider.get();
  }
}
