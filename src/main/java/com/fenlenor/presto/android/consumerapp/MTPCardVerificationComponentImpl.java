/*
 * Injects MTPCardVerificationActivity in three passes: the AppBaseActivity members, then the
 * MTPBaseActivity members, then the activity's own. The constructor builds one debt clearance
 * repository provider per component from an OP ATS Retrofit, the executors, the application, the
 * MTP cache and preferences. inject hands that provider to the module's view model factory factory
 * together with the analytics manager, the cache and the event bus.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationActivity;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationComponent;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationModule;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationModule_ProvideCardVerificationActivityVMFactoryFactory;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPDebtClearanceRepository;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory;
import dagger.internal.Provider;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The MTPCardVerification subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createMTPCardVerificationComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class MTPCardVerificationComponentImpl implements MTPCardVerificationComponent {

    final SystemComponentImpl systemComponent;
    final MTPCardVerificationModule module;
    /**
     * Built once in the constructor and reused by every inject call on this component; each call
     * still wraps it in a new view model factory factory.
     */
    final Provider<MTPDebtClearanceRepository> debtClearanceRepositoryProvider;

    /**
     * Each time the Retrofit lambda below is called, it builds a new Retrofit from the anonymous
     * OP ATS one with the RxJava2 adapter added.
     */
    MTPCardVerificationComponentImpl(SystemComponentImpl systemComponent, MTPCardVerificationModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        // MTPAPIInterface answers in Observables, so its Retrofit (the OP ATS one) gets the RxJava2 adapter.
        this.debtClearanceRepositoryProvider = new AppModule_ProvideDebtClearanceRepositoryFactory(
                () -> new NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory(systemComponent.msalManagerProvider).get()
                        .newBuilder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build(),
                systemComponent.threadExecutorsProvider, systemComponent.baseApplicationProvider,
                systemComponent.mtpCacheProvider, systemComponent.appSharePreferencesProvider);
    }

    @Override
    public void inject(MTPCardVerificationActivity mtpCardVerificationActivity) {
        // The three injectors run from the base class inward, so the activity's own members are
        // set last.
        AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider).injectMembers(mtpCardVerificationActivity);
        new MTPBaseActivity_MembersInjector(systemComponent.mtpRxEventBusProvider, systemComponent.threadExecutorsProvider,
                systemComponent.appSharePreferencesProvider).injectMembers(mtpCardVerificationActivity);
        // The first argument supplies the screen's view model factory, built on
        // debtClearanceRepositoryProvider, with systemComponent.mtpCacheProvider as its cache; the
        // second is the app-wide view model factory provider.
        new MTPCardVerificationActivity_MembersInjector(
                new MTPCardVerificationModule_ProvideCardVerificationActivityVMFactoryFactory(debtClearanceRepositoryProvider,
                        systemComponent.baseApplicationProvider, AppModule_ProvideAnalyticsManagerFactory.InstanceHolder.INSTANCE,
                        systemComponent.mtpCacheProvider, systemComponent.mtpRxEventBusProvider),
                systemComponent.viewModelFactoryProvider).injectMembers(mtpCardVerificationActivity);
    }
}
