/*
 * Dagger factory that produces an MTPPaymentResultsVMFactory from five providers: the application,
 * the debt clearance repository, the analytics manager, the event bus and the shared preferences.
 * It holds the providers rather than the objects, so nothing is resolved until get() runs. Each
 * call to get() resolves all five providers and builds a new factory.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPDebtClearanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MTPPaymentResultsModule_ProvideMTPPaymentResultsVMFactoryFactory implements Factory<MTPPaymentResultsVMFactory> {
    public final Provider<BaseApplication> applicationProvider;
    public final Provider<MTPDebtClearanceRepository> repositoryProvider;
    public final Provider<MTPAnalyticsManager> analyticsManagerProvider;
    public final Provider<MTPRxEventBus> busProvider;
    public final Provider<AppSharePreferences> preferencesProvider;

    public MTPPaymentResultsModule_ProvideMTPPaymentResultsVMFactoryFactory(Provider<BaseApplication> applicationProvider, Provider<MTPDebtClearanceRepository> repositoryProvider, Provider<MTPAnalyticsManager> analyticsManagerProvider, Provider<MTPRxEventBus> busProvider, Provider<AppSharePreferences> preferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.busProvider = busProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public MTPPaymentResultsVMFactory get() {
        // Arguments are passed to the constructor in field order, application first and
        // preferences last. If the constructor's parameter order changes, this call must change to
        // match.
        return new MTPPaymentResultsVMFactory(applicationProvider.get(), repositoryProvider.get(), analyticsManagerProvider.get(), busProvider.get(), preferencesProvider.get());
    }
}
