/*
 * Dagger factory that builds an MTPSettingsActivityVMFactory from five providers supplied once at
 * construction. Each get call asks every provider again and builds a new view model factory. The
 * class itself keeps no cached instance, so any sharing of the preferences, application,
 * repository, bus or analytics manager depends on how those providers are scoped.
 */
package com.fenlenor.presto.android.consumerapp.mtp.settings.dagger;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MTPSettingsModule_ProvideMtpSettingsActivityVMFactoryFactory implements Factory<MTPSettingsActivityVMFactory> {
  public final Provider<AppSharePreferences> preferencesProvider;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<MTPUserRepository> repositoryProvider;

  public final Provider<MTPRxEventBus> busProvider;

  public final Provider<MTPAnalyticsManager> analyticsManagerProvider;

  public MTPSettingsModule_ProvideMtpSettingsActivityVMFactoryFactory(
      Provider<AppSharePreferences> preferencesProvider,
      Provider<BaseApplication> applicationProvider, Provider<MTPUserRepository> repositoryProvider,
      Provider<MTPRxEventBus> busProvider,
      Provider<MTPAnalyticsManager> analyticsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.busProvider = busProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MTPSettingsActivityVMFactory get() {
    // Arguments follow the view model factory's constructor order: preferences, application,
    // repository, bus, analytics. Swapping two providers of different types would fail to compile,
    // but the order must still match that constructor.
    return new MTPSettingsActivityVMFactory(preferencesProvider.get(), applicationProvider.get(),
        repositoryProvider.get(), busProvider.get(), analyticsManagerProvider.get());
  }
}
