/*
 * Injects the GO default-card flow screens and the landing page. The constructor creates two
 * providers local to this component: a cache provider and a pager adapter provider drawn from the
 * module passed in. Only the home screen uses them, alongside the root's view model factory and
 * event bus providers. The landing page draws on the root's view model factory, preferences and
 * remote data source providers, and the success and hold-card screens use only the view model
 * factory.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.goTrip.adapter.SetDefaultPagerAdapter;
import com.fenlenor.presto.android.consumerapp.goTrip.di.SetGoDefaultComponent;
import com.fenlenor.presto.android.consumerapp.goTrip.di.SetGoDefaultModule;
import com.fenlenor.presto.android.consumerapp.goTrip.di.SetGoDefaultModule_ProvidePrestoCardsPagerAdapterFactory;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHoldCardActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHoldCardActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultSuccessActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultSuccessActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;

import dagger.internal.Provider;

/**
 * The SetGoDefault subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createSetGoDefaultComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class SetGoDefaultComponentImpl implements SetGoDefaultComponent {

    final SystemComponentImpl systemComponent;
    final SetGoDefaultModule module;
    /**
     * A provider owned by this component, separate from the root's mtpCacheProvider that the
     * sign-in menus receive; which cache instance each one yields is decided by its own factory.
     */
    final Provider<MTPCache> mtpCacheProvider;
    final Provider<SetDefaultPagerAdapter> setDefaultPagerAdapterProvider;

    SetGoDefaultComponentImpl(SystemComponentImpl systemComponent, SetGoDefaultModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        this.mtpCacheProvider = new AppModule_ProvideTrxHistoryCacheFactory();
        // Bound to the module given at creation, so the home screen's pager adapter comes from
        // that module's provide method.
        this.setDefaultPagerAdapterProvider = new SetGoDefaultModule_ProvidePrestoCardsPagerAdapterFactory(module);
    }

    @Override
    public LandingPageActivity injectLandingPageActivity(LandingPageActivity landingPageActivity) {
        // Arguments follow the injector's constructor: view model factory, preferences, remote
        // data source.
        new LandingPageActivity_MembersInjector(systemComponent.viewModelFactoryProvider,
                systemComponent.appSharePreferencesProvider,
                systemComponent.remoteDataSourceProvider)
                .injectMembers(landingPageActivity);
        return landingPageActivity;
    }

    @Override
    public SetGoDefaultSuccessActivity injectSuccessActivity(SetGoDefaultSuccessActivity setGoDefaultSuccessActivity) {
        new SetGoDefaultSuccessActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(setGoDefaultSuccessActivity);
        return setGoDefaultSuccessActivity;
    }

    @Override
    public SetGoDefaultHomeActivity injectHomeActivity(SetGoDefaultHomeActivity setGoDefaultHomeActivity) {
        // The only method that uses the component-local providers: the view model factory and
        // event bus come from the root, the cache and pager adapter from this component.
        new SetGoDefaultHomeActivity_MembersInjector(systemComponent.viewModelFactoryProvider, mtpCacheProvider,
                systemComponent.mtpRxEventBusProvider, setDefaultPagerAdapterProvider)
                .injectMembers(setGoDefaultHomeActivity);
        return setGoDefaultHomeActivity;
    }

    @Override
    public SetGoDefaultHoldCardActivity injectHoldCardActivity(SetGoDefaultHoldCardActivity setGoDefaultHoldCardActivity) {
        new SetGoDefaultHoldCardActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(setGoDefaultHoldCardActivity);
        return setGoDefaultHoldCardActivity;
    }
}
