/*
 * Dagger Factory that produces MTPSignInActivityVMFactory instances from four providers. Each
 * get() asks every provider for its current value and constructs a new MTPSignInActivityVMFactory.
 * Whether the injected dependencies are shared across calls depends on how those providers are
 * bound, not on this class.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin.dagger;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MTPSignInModule_ProvideMTPSignInActivityVMFactoryFactory implements Factory<MTPSignInActivityVMFactory> {
  // Providers are held rather than resolved in the constructor, so no dependency is fetched until
  // get() runs.
  public final Provider<AppSharePreferences> appSharePreferencesProvider;

  public final Provider<MTPUserRepository> mtpUserRepositoryProvider;

  public final Provider<MTPCache> mtpCacheProvider;

  public final Provider<MTPRxEventBus> mtpRxEventBusProvider;

  public MTPSignInModule_ProvideMTPSignInActivityVMFactoryFactory(
      Provider<AppSharePreferences> appSharePreferencesProvider,
      Provider<MTPUserRepository> mtpUserRepositoryProvider,
      Provider<MTPCache> mtpCacheProvider, Provider<MTPRxEventBus> mtpRxEventBusProvider) {
    this.appSharePreferencesProvider = appSharePreferencesProvider;
    this.mtpUserRepositoryProvider = mtpUserRepositoryProvider;
    this.mtpCacheProvider = mtpCacheProvider;
    this.mtpRxEventBusProvider = mtpRxEventBusProvider;
  }

  @Override
  public MTPSignInActivityVMFactory get() {
    // Providers are queried in constructor-argument order: preferences, user repository, cache,
    // then event bus. A provider that throws stops construction before the factory exists.
    return new MTPSignInActivityVMFactory(appSharePreferencesProvider.get(), mtpUserRepositoryProvider.get(), mtpCacheProvider.get(), mtpRxEventBusProvider.get());
  }
}
