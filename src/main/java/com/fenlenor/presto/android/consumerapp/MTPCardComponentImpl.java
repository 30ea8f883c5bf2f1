/*
 * Wires the MTP card screen: one MTPCardActivity and its two fragments, MTPCardInfoFragment and
 * MTPCardActivityFragment. The constructor assembles a view model factory provider from several
 * pieces: the system component's application, preferences, executors, event bus and remote data
 * source, and transaction and user repositories built on a Retrofit with the RxJava2 adapter. All
 * three inject methods hand that same provider to their members injectors, next to providers read
 * straight from SystemComponentImpl. Nothing in this class caches, so that graph is rebuilt
 * whenever the provider is asked for a value.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivity;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivityFragment;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivityFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardInfoFragment;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardInfoFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardComponent;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardModule;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory;
import dagger.internal.Provider;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The MTPCard subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createMTPCardComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class MTPCardComponentImpl implements MTPCardComponent {

    final SystemComponentImpl systemComponent;
    final MTPCardModule module;
    /**
     * Not memoized: each get() runs the lambda in the constructor and returns a new
     * MTPCardActivityVMFactory with new repositories, unlike the DoubleCheck adapter in
     * MTPFareDetailsComponentImpl.
     */
    final Provider<MTPCardActivityVMFactory> vmFactoryProvider;

    MTPCardComponentImpl(SystemComponentImpl systemComponent, MTPCardModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        // The repositories' MTPAPIInterface answers in Observables: the OP ATS Retrofit with the RxJava2
        // adapter, as MTPSignInComponentImpl builds it.
        Provider<Retrofit> opRetrofit = () -> new NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory(systemComponent.msalManagerProvider)
                .get().newBuilder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // Both Retrofit slots of the transaction repository factory take opRetrofit, and each
        // get() of opRetrofit builds its own Retrofit. The event bus provider fills two
        // consecutive parameters. The transaction-history cache is passed once as a provider to
        // the repository and once already resolved to the view model factory.
        this.vmFactoryProvider = () -> new MTPCardActivityVMFactory(systemComponent.baseApplicationProvider.get(),
                new AppModule_ProvideTransactionRepositoryFactory(opRetrofit, opRetrofit, AppModule_ProvideTrxHistoryCacheFactory.InstanceHolder.INSTANCE,
                        systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider).get(),
                systemComponent.threadExecutorsProvider.get(), systemComponent.mtpRxEventBusProvider.get(), systemComponent.mtpRxEventBusProvider.get(),
                AppModule_ProvideTrxHistoryCacheFactory.InstanceHolder.INSTANCE.get(),
                new AppModule_ProvideUserRepositoryFactory(opRetrofit, systemComponent.threadExecutorsProvider, systemComponent.baseApplicationProvider).get(),
                AppModule_ProvideAnalyticsManagerFactory.InstanceHolder.INSTANCE.get(), systemComponent.appSharePreferencesProvider.get(),
                systemComponent.remoteDataSourceProvider.get());
    }

    @Override
    public void injectMtpCardActivity(MTPCardActivity mtpCardActivity) {
        // The activity's injector takes the AppBaseActivity and MTPBaseActivity injectors as
        // arguments instead of running them here as MTPCardVerificationComponentImpl does, so this
        // method makes a single injectMembers call.
        new MTPCardActivity_MembersInjector(
                AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                        systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                        systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                        systemComponent.viewModelFactoryProvider),
                new MTPBaseActivity_MembersInjector(systemComponent.mtpRxEventBusProvider, systemComponent.threadExecutorsProvider,
                        systemComponent.appSharePreferencesProvider),
                vmFactoryProvider, systemComponent.viewModelFactoryProvider, AppModule_ProvideAnalyticsManagerFactory.InstanceHolder.INSTANCE,
                AppModule_ProvideTrxHistoryCacheFactory.InstanceHolder.INSTANCE).injectMembers(mtpCardActivity);
    }

    @Override
    public void injectMtpCardInfoFragment(MTPCardInfoFragment mtpCardInfoFragment) {
        // The fragments get the same vmFactoryProvider as the activity; since it builds a new
        // factory on each get(), sharing the provider does not mean sharing one factory instance.
        new MTPCardInfoFragment_MembersInjector(vmFactoryProvider, systemComponent.appSharePreferencesProvider,
                AppModule_ProvideAnalyticsManagerFactory.InstanceHolder.INSTANCE).injectMembers(mtpCardInfoFragment);
    }

    @Override
    public void injectMtpCardActivityFragment(MTPCardActivityFragment mtpCardActivityFragment) {
        // Same wiring as the info fragment but without the analytics manager.
        new MTPCardActivityFragment_MembersInjector(vmFactoryProvider, systemComponent.appSharePreferencesProvider)
                .injectMembers(mtpCardActivityFragment);
    }
}
