/*
 * Injects MTPSignInActivity. The constructor aliases the system component's event bus and MTP
 * cache providers and builds a user repository provider from the OP ATS Retrofit, the executors
 * and the application. inject passes the activity's injector the AppBaseActivity and
 * MTPBaseActivity injectors and the module's view model factory factory, which is built over
 * preferences, that repository, the cache and the bus. It also passes the app-wide view model
 * factory provider and the analytics manager.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity;
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInComponent;
import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInModule;
import com.fenlenor.presto.android.consumerapp.mtp.signin.dagger.MTPSignInModule_ProvideMTPSignInActivityVMFactoryFactory;
import com.fenlenor.presto.android.consumerapp.networkLayer.NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory;

import dagger.internal.Provider;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The MTPSignIn subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createMTPSignInComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class MTPSignInComponentImpl implements MTPSignInComponent {

    final SystemComponentImpl systemComponent;
    final MTPSignInModule module;
    final Provider<MTPRxEventBus> mtpRxEventBusProvider;
    /**
     * The same provider object as systemComponent.mtpCacheProvider; nothing new is created.
     */
    final Provider<MTPCache> mtpCacheProvider;
    /**
     * Built once per component, unlike MTPHomeComponentImpl, which builds its user repository
     * provider inside inject. Whenever the factory calls the lambda, a new Retrofit is built.
     */
    final Provider<MTPUserRepository> mtpUserRepositoryProvider;

    /**
     * All three provider fields are set here, before inject can run, since inject reads each of
     * them.
     */
    MTPSignInComponentImpl(SystemComponentImpl systemComponent, MTPSignInModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        // MTPRxEventBus is @Singleton: the app's one bus.
        this.mtpRxEventBusProvider = systemComponent.mtpRxEventBusProvider;
        this.mtpCacheProvider = systemComponent.mtpCacheProvider;
        // MTPAPIInterface answers in Observables, so its Retrofit (the OP ATS one) gets the RxJava2 adapter.
        this.mtpUserRepositoryProvider = new AppModule_ProvideUserRepositoryFactory(
                () -> new NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory(systemComponent.msalManagerProvider).get()
                        .newBuilder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build(),
                systemComponent.threadExecutorsProvider, systemComponent.baseApplicationProvider);
    }

    @Override
    public void inject(MTPSignInActivity mtpSignInActivity) {
        // Base-class injectors are passed in, not run here, so this is the method's only
        // injectMembers call. The one mtpRxEventBusProvider reaches both the MTPBaseActivity
        // injector and the view model factory factory.
        new MTPSignInActivity_MembersInjector(
                AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                        systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                        systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                        systemComponent.viewModelFactoryProvider),
                new MTPBaseActivity_MembersInjector(mtpRxEventBusProvider, systemComponent.threadExecutorsProvider,
                        systemComponent.appSharePreferencesProvider),
                new MTPSignInModule_ProvideMTPSignInActivityVMFactoryFactory(systemComponent.appSharePreferencesProvider,
                        mtpUserRepositoryProvider, mtpCacheProvider, mtpRxEventBusProvider),
                systemComponent.viewModelFactoryProvider, AppModule_ProvideAnalyticsManagerFactory.InstanceHolder.INSTANCE)
                .injectMembers(mtpSignInActivity);
    }
}
