/*
 * Injects MTPHomeActivity. inject first runs the AppBaseActivity and MTPBaseActivity injectors,
 * then builds a user repository provider on the OP ATS Retrofit. It then hands the activity's own
 * injector a lambda that creates MTPHomeActivityVMFactory from the remote data source, both event
 * buses, that repository, the analytics manager and preferences. The MTP cache and the app-wide
 * view model factory provider come from SystemComponentImpl.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeComponent;
import com.fenlenor.presto.android.consumerapp.mtp.home.dagger.MTPHomeModule;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory;

import dagger.internal.Provider;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The MTPHome subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createMTPHomeComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class MTPHomeComponentImpl implements MTPHomeComponent {

    final SystemComponentImpl systemComponent;
    final MTPHomeModule module;
    /**
     * The same provider object as systemComponent.mtpCacheProvider, copied once so inject can pass
     * it along.
     */
    final Provider<MTPCache> mtpCacheProvider;

    /**
     * Only field copies happen here; unlike MTPSignInComponentImpl, the user repository provider
     * is built inside each inject call rather than once in the constructor.
     */
    MTPHomeComponentImpl(SystemComponentImpl systemComponent, MTPHomeModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        this.mtpCacheProvider = systemComponent.mtpCacheProvider;
    }

    @Override
    public void inject(MTPHomeActivity mtpHomeActivity) {
        // Base-class injectors run before the activity's own, so the home screen's fields are
        // filled last.
        AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider).injectMembers(mtpHomeActivity);
        new MTPBaseActivity_MembersInjector(systemComponent.mtpRxEventBusProvider, systemComponent.threadExecutorsProvider,
                systemComponent.appSharePreferencesProvider).injectMembers(mtpHomeActivity);
        // MTPAPIInterface answers in Observables, so its Retrofit (the OP ATS one) gets the RxJava2 adapter.
        Provider<MTPUserRepository> userRepository = new AppModule_ProvideUserRepositoryFactory(
                () -> new NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory(systemComponent.msalManagerProvider).get()
                        .newBuilder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build(),
                systemComponent.threadExecutorsProvider, systemComponent.baseApplicationProvider);
        // The lambda builds a new MTPHomeActivityVMFactory on every get() and calls
        // userRepository.get() each time. Because userRepository is a local, each inject call also
        // gets its own repository factory.
        new MTPHomeActivity_MembersInjector(
                () -> new MTPHomeActivityVMFactory(systemComponent.remoteDataSourceProvider.get(),
                        systemComponent.mtpRxEventBusProvider.get(), AppModule_ProvideNormaRxEventBusFactory.InstanceHolder.INSTANCE.get(),
                        userRepository.get(), AppModule_ProvideAnalyticsManagerFactory.InstanceHolder.INSTANCE.get(),
                        systemComponent.appSharePreferencesProvider.get()),
                mtpCacheProvider, systemComponent.viewModelFactoryProvider).injectMembers(mtpHomeActivity);
    }
}
