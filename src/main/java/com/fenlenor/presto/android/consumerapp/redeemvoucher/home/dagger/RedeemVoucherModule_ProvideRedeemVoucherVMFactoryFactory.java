/*
 * Dagger factory that builds a RedeemVoucherVMFactory from five providers, one per constructor
 * argument. The providers are stored at construction and resolved only inside get(). Each get()
 * therefore asks every provider again and returns a new factory object. Whether the dependencies
 * it receives are new or shared depends on how each provider is bound.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.repo.VcRepository;
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.repository.RedeemVoucherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RedeemVoucherModule_ProvideRedeemVoucherVMFactoryFactory implements Factory<RedeemVoucherVMFactory> {
  public final Provider<RedeemVoucherRepository> repositoryProvider;

  public final Provider<VcRepository> vcRepositoryProvider;

  public final Provider<AppSharePreferences> preferencesProvider;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  /**
   * Holds providers rather than values, so nothing is resolved until get() runs.
   */
  public RedeemVoucherModule_ProvideRedeemVoucherVMFactoryFactory(
      Provider<RedeemVoucherRepository> repositoryProvider,
      Provider<VcRepository> vcRepositoryProvider, Provider<AppSharePreferences> preferencesProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vcRepositoryProvider = vcRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RedeemVoucherVMFactory get() {
    // Argument order must match the RedeemVoucherVMFactory constructor: repository, vcRepository,
    // preferences, application, remote data source. Swapping the two repository providers or any
    // others of the same type position would fail to compile only where the types differ.
    return new RedeemVoucherVMFactory(
        repositoryProvider.get(), vcRepositoryProvider.get(), preferencesProvider.get(), applicationProvider.get(), remoteDataSourceProvider.get());
  }
}
