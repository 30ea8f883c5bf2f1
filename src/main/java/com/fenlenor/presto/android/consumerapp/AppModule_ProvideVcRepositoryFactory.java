/*
 * Dagger Factory that builds a VcRepository from Retrofit, MTPThreadExecutors and BaseApplication
 * providers, and it also holds an AppSharePreferences provider. get() resolves all four in field
 * order, then constructs a new repository on every call.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.repo.VcRepository;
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
public final class AppModule_ProvideVcRepositoryFactory implements Factory<VcRepository> {
  /**
   * This is a generic Provider<Retrofit>, so the repository gets whichever Retrofit binding is
   * wired into this factory. The redeem-voucher factory, by contrast, uses a concrete voucher
   * source.
   */
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<MTPThreadExecutors> executorsProvider;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<AppSharePreferences> preferencesProvider;

  /**
   * The providers are stored without being called. Resolution happens only inside get().
   */
  public AppModule_ProvideVcRepositoryFactory(Provider<Retrofit> retrofitProvider,
      Provider<MTPThreadExecutors> executorsProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<AppSharePreferences> preferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.executorsProvider = executorsProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VcRepository get() {
    // The values are resolved in this order. An exception in an earlier provider stops the later
    // ones and aborts construction.
    Retrofit retrofit = retrofitProvider.get();
    MTPThreadExecutors executors = executorsProvider.get();
    BaseApplication application = applicationProvider.get();
    // the preferences are resolved but not passed to the repository
    AppSharePreferences preferences = preferencesProvider.get();
    return new VcRepository(retrofit, executors, application);
  }
}
