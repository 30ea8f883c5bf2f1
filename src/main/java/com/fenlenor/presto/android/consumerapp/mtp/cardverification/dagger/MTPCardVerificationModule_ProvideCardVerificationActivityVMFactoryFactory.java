/*
 * Dagger factory that builds a new MTPCardVerificationActivityVMFactory on each get call. It reads
 * all five dependencies from their providers at that moment, so whether two calls share a
 * repository, cache or event bus depends on how those providers are scoped, not on this class. It
 * holds only the providers and caches nothing between calls.
 */
package com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPDebtClearanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MTPCardVerificationModule_ProvideCardVerificationActivityVMFactoryFactory implements Factory<MTPCardVerificationActivityVMFactory> {
  public final Provider<MTPDebtClearanceRepository> repositoryProvider;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<MTPAnalyticsManager> analyticsManagerProvider;

  public final Provider<MTPCache> cacheProvider;

  public final Provider<MTPRxEventBus> eventBusProvider;

  public MTPCardVerificationModule_ProvideCardVerificationActivityVMFactoryFactory(
      Provider<MTPDebtClearanceRepository> repositoryProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<MTPAnalyticsManager> analyticsManagerProvider,
      Provider<MTPCache> cacheProvider, Provider<MTPRxEventBus> eventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cacheProvider = cacheProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public final MTPCardVerificationActivityVMFactory get() {
    // The arguments follow the constructor's parameter order: repository, application, analytics
    // manager, cache, event bus. Each provider is queried once per call.
    return new MTPCardVerificationActivityVMFactory(repositoryProvider.get(), applicationProvider.get(), analyticsManagerProvider.get(), cacheProvider.get(), eventBusProvider.get());
  }
}
