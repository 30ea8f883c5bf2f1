/*
 * Injects MTPLandingPageActivity: AppBaseActivity members first, then MTPBaseActivity members,
 * then the activity's own. The constructor keeps the system component's MTP cache provider and
 * builds a landing page notification service provider from its API service module. The activity
 * injector receives the app-wide view model factory provider, a lambda that creates
 * MTPLandingPageVMFactory, the cache provider and that notification service provider.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvideLandingPageNotificationServiceFactory;
import com.fenlenor.presto.android.consumerapp.landingpage.service.LandingPageNotificationService;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.dagger.MTPLandingPageComponent;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.dagger.MTPLandingPageModule;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.view.MTPLandingPageActivity;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.view.MTPLandingPageActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;

import dagger.internal.Provider;

/**
 * The MTPLandingPage subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createMTPLandingPageComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class MTPLandingPageComponentImpl implements MTPLandingPageComponent {

    final SystemComponentImpl systemComponent;
    final MTPLandingPageModule module;
    /**
     * An alias of systemComponent.mtpCacheProvider, not a new provider.
     */
    final Provider<MTPCache> mtpCacheProvider;
    /**
     * Built once per component from systemComponent.apiServiceModule and reused by every inject
     * call.
     */
    final Provider<LandingPageNotificationService> landingPageNotificationServiceProvider;

    MTPLandingPageComponentImpl(SystemComponentImpl systemComponent, MTPLandingPageModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        this.mtpCacheProvider = systemComponent.mtpCacheProvider;
        this.landingPageNotificationServiceProvider = new APIServiceModule_ProvideLandingPageNotificationServiceFactory(systemComponent.apiServiceModule);
    }

    @Override
    public void inject(MTPLandingPageActivity mtpLandingPageActivity) {
        // Order runs from the base class inward, so the landing page's own fields are set last.
        AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider).injectMembers(mtpLandingPageActivity);
        // The injector that follows takes the app-wide view model factory provider as its first
        // argument and the screen's own factory second, the reverse of MTPHomeActivity's injector.
        // Each get() of that lambda builds a new MTPLandingPageVMFactory whose two repository
        // slots are null.
        new MTPBaseActivity_MembersInjector(systemComponent.mtpRxEventBusProvider, systemComponent.threadExecutorsProvider,
                systemComponent.appSharePreferencesProvider).injectMembers(mtpLandingPageActivity);
        // The view model factory keeps neither repository it is given.
        new MTPLandingPageActivity_MembersInjector(systemComponent.viewModelFactoryProvider,
                () -> new MTPLandingPageVMFactory(systemComponent.baseApplicationProvider.get(), null,
                        AppModule_ProvideAnalyticsManagerFactory.InstanceHolder.INSTANCE.get(),
                        systemComponent.mtpRxEventBusProvider.get(), systemComponent.appSharePreferencesProvider.get(),
                        AppModule_ProvideNormaRxEventBusFactory.InstanceHolder.INSTANCE.get(), null,
                        systemComponent.threadExecutorsProvider.get()),
                mtpCacheProvider, landingPageNotificationServiceProvider).injectMembers(mtpLandingPageActivity);
    }
}
