/*
 * Injects MTPPaymentResultsActivity through one injectMembers call. That call's injector receives
 * the MTPBaseActivity injector, the module's view model factory factory and the app-wide view
 * model factory provider. The constructor builds a debt clearance repository provider once, from
 * an OP ATS Retrofit, the executors, the application, the transaction-history cache and
 * preferences.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger.MTPPaymentResultsComponent;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger.MTPPaymentResultsModule;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger.MTPPaymentResultsModule_ProvideMTPPaymentResultsVMFactoryFactory;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPDebtClearanceRepository;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory;

import dagger.internal.Provider;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The MTPPaymentResults subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createMTPPaymentResultsComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class MTPPaymentResultsComponentImpl implements MTPPaymentResultsComponent {

    final SystemComponentImpl systemComponent;
    final MTPPaymentResultsModule module;
    /**
     * Shared by every inject call on this component; each inject wraps it in a new view model
     * factory factory.
     */
    final Provider<MTPDebtClearanceRepository> debtClearanceRepositoryProvider;

    MTPPaymentResultsComponentImpl(SystemComponentImpl systemComponent, MTPPaymentResultsModule module) {
        this.systemComponent = systemComponent;
        // The cache argument of the repository factory below is the transaction-history cache
        // holder, whereas MTPCardVerificationComponentImpl passes systemComponent.mtpCacheProvider
        // in that position.
        this.module = module;
        // MTPAPIInterface answers in Observables, so its Retrofit (the OP ATS one) gets the RxJava2 adapter.
        this.debtClearanceRepositoryProvider = new AppModule_ProvideDebtClearanceRepositoryFactory(
                () -> new NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory(systemComponent.msalManagerProvider).get()
                        .newBuilder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build(),
                systemComponent.threadExecutorsProvider, systemComponent.baseApplicationProvider,
                AppModule_ProvideTrxHistoryCacheFactory.InstanceHolder.INSTANCE, systemComponent.appSharePreferencesProvider);
    }

    @Override
    public void inject(MTPPaymentResultsActivity mtpPaymentResultsActivity) {
        // The MTPBaseActivity injector is an argument rather than run separately, so this is the
        // only injectMembers call. The view model factory factory combines the application,
        // debtClearanceRepositoryProvider, the analytics manager, the event bus and preferences.
        new MTPPaymentResultsActivity_MembersInjector(
                new MTPBaseActivity_MembersInjector(systemComponent.mtpRxEventBusProvider, systemComponent.threadExecutorsProvider,
                        systemComponent.appSharePreferencesProvider),
                new MTPPaymentResultsModule_ProvideMTPPaymentResultsVMFactoryFactory(systemComponent.baseApplicationProvider,
                        debtClearanceRepositoryProvider, AppModule_ProvideAnalyticsManagerFactory.InstanceHolder.INSTANCE,
                        systemComponent.mtpRxEventBusProvider, systemComponent.appSharePreferencesProvider),
                systemComponent.viewModelFactoryProvider).injectMembers(mtpPaymentResultsActivity);
    }
}
