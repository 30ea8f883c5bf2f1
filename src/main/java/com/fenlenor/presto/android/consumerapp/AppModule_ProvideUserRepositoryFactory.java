/*
 * Dagger Factory that builds an MTPUserRepository from Retrofit, MTPThreadExecutors and
 * BaseApplication providers. It takes no cache and no preferences.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;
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
public final class AppModule_ProvideUserRepositoryFactory implements Factory<MTPUserRepository> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<MTPThreadExecutors> executorsProvider;

  public final Provider<BaseApplication> applicationProvider;

  /**
   * The providers are only stored here. None of them is called until get() runs.
   */
  public AppModule_ProvideUserRepositoryFactory(Provider<Retrofit> retrofitProvider,
      Provider<MTPThreadExecutors> executorsProvider,
      Provider<BaseApplication> applicationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.executorsProvider = executorsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MTPUserRepository get() {
    // Each get() queries the three providers left to right and constructs a fresh repository. No
    // instance is kept by this factory.
    return new MTPUserRepository(retrofitProvider.get(), executorsProvider.get(), applicationProvider.get());
  }
}
