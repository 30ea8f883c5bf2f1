/*
 * Dagger MembersInjector that fills EMVDashboardActivity's dependencies from four providers it
 * receives at construction. On every call, injectMembers asks each provider for an instance and
 * writes it into the activity. The view model factory goes through setViewModelFactory31, and the
 * data source, MTP cache and transaction adapter are written straight into fields. Whether each
 * get returns a new or a shared object depends on how the providers were bound.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.home.adapters.ContactlessTrxAdapter;
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;

@DaggerGenerated
@QualifierMetadata
public final class EMVDashboardActivity_MembersInjector implements MembersInjector<EMVDashboardActivity> {
  private final Provider<ViewModelFactory> factoryProvider;
  private final Provider<VirtualCardDataSource> virtualCardDataSourceProvider;
  private final Provider<MTPCache> mtpCacheProvider;
  private final Provider<ContactlessTrxAdapter> trxAdapterProvider;

  public EMVDashboardActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<VirtualCardDataSource> virtualCardDataSourceProvider, Provider<MTPCache> mtpCacheProvider,
      Provider<ContactlessTrxAdapter> trxAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.virtualCardDataSourceProvider = virtualCardDataSourceProvider;
    this.mtpCacheProvider = mtpCacheProvider;
    this.trxAdapterProvider = trxAdapterProvider;
  }

  @Override
  public void injectMembers(EMVDashboardActivity instance) {
    // The factory is set through a setter, but the next three are direct field writes, so those
    // three activity fields must stay accessible from this package.
    instance.setViewModelFactory31(factoryProvider.get());
    instance.virtualCardDataSource = virtualCardDataSourceProvider.get();
    instance.mtpCache = mtpCacheProvider.get();
    instance.trxAdapter = trxAdapterProvider.get();
  }
}
