/*
 * Dagger Factory that builds an MTPTransactionRepository from two Retrofit providers, an MTPCache,
 * the BaseApplication and AppSharePreferences. Each get() resolves all five in field order and
 * passes them to the constructor in that same order. A new repository results on every call.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPTransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideTransactionRepositoryFactory
    implements Factory<MTPTransactionRepository> {
  /**
   * This field and secondRetrofitProvider share the type Provider<Retrofit>, so the compiler
   * cannot detect them being swapped. Only their position in the constructor call decides which
   * Retrofit the repository receives first.
   */
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Retrofit> secondRetrofitProvider;

  public final Provider<MTPCache> cacheProvider;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<AppSharePreferences> preferencesProvider;

  /**
   * The parameter order mirrors the repository constructor's argument order. Keep the two in step
   * when either one changes.
   */
  public AppModule_ProvideTransactionRepositoryFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> secondRetrofitProvider,
      Provider<MTPCache> cacheProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<AppSharePreferences> preferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.secondRetrofitProvider = secondRetrofitProvider;
    this.cacheProvider = cacheProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MTPTransactionRepository get() {
    // The arguments are evaluated left to right, so a failing provider prevents every provider
    // after it from being called.
    return new MTPTransactionRepository(retrofitProvider.get(), secondRetrofitProvider.get(), cacheProvider.get(), applicationProvider.get(), preferencesProvider.get());
  }
}
