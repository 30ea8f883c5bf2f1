/*
 * Dagger Factory that assembles an MTPDebtClearanceRepository from five providers: Retrofit,
 * MTPThreadExecutors, BaseApplication, MTPCache and AppSharePreferences. Each get() pulls one
 * value from every provider and passes them straight to the constructor. The repository therefore
 * receives whatever object each provider hands out at that moment. Nothing is cached here, so
 * every call yields a new repository.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPDebtClearanceRepository;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDebtClearanceRepositoryFactory
    implements Factory<MTPDebtClearanceRepository> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<MTPThreadExecutors> executorsProvider;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<MTPCache> cacheProvider;

  public final Provider<AppSharePreferences> preferencesProvider;

  /**
   * The providers are stored without being called, in the same order as the repository's
   * constructor parameters. get() relies on that order when it passes them on.
   */
  public AppModule_ProvideDebtClearanceRepositoryFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<MTPThreadExecutors> executorsProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<MTPCache> cacheProvider,
      Provider<AppSharePreferences> preferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.executorsProvider = executorsProvider;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MTPDebtClearanceRepository get() {
    // Java evaluates the arguments left to right. If a provider throws, the providers after it are
    // not queried and no repository is built.
    return new MTPDebtClearanceRepository(retrofitProvider.get(), executorsProvider.get(), applicationProvider.get(), cacheProvider.get(), preferencesProvider.get());
  }
}
