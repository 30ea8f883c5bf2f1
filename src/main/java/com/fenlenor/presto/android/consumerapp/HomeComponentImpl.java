/*
 * Wires a PrestoCardsActivity in two passes: first the base-activity fields from the system
 * graph's shared providers, then the screen's own view factory, pager adapter and preferences. The
 * constructor creates the two screen providers once per component. Each of them resolves its
 * dependencies only when get() is called during injection, not when the component is built.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity;
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.home.adapters.PrestoCardsPagerAdapter;
import com.fenlenor.presto.android.consumerapp.home.dagger.HomeComponent;
import com.fenlenor.presto.android.consumerapp.home.dagger.HomeModule;
import com.fenlenor.presto.android.consumerapp.home.dagger.HomeModule_ProvidePrestoCardsPagerAdapterFactory;
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsViewFactory;

import dagger.internal.Provider;

/**
 * The Home subcomponent, written by hand on the project's own factories and members injectors in
 * place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createHomeComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class HomeComponentImpl implements HomeComponent {

    final SystemComponentImpl systemComponent;
    final HomeModule module;
    /**
     * The lambda assigned below builds a fresh PrestoCardsViewFactory on every get(), reading the
     * remote data source and preferences from SystemComponentImpl at that moment.
     */
    final Provider<PrestoCardsViewFactory> prestoCardsViewFactoryProvider;
    final Provider<PrestoCardsPagerAdapter> prestoCardsPagerAdapterProvider;

    HomeComponentImpl(SystemComponentImpl systemComponent, HomeModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        this.prestoCardsViewFactoryProvider = () -> new PrestoCardsViewFactory(
                systemComponent.remoteDataSourceProvider.get(), systemComponent.appSharePreferencesProvider.get());
        // Bound to this component's own HomeModule, so the adapter comes from whichever module the
        // create call passed in.
        this.prestoCardsPagerAdapterProvider = new HomeModule_ProvidePrestoCardsPagerAdapterFactory(module);
    }

    @Override
    public PrestoCardsActivity inject(PrestoCardsActivity prestoCardsActivity) {
        // Fills the members AppBaseActivity_MembersInjector covers from six shared system
        // providers; the PrestoCardsActivity injector below is handed none of these, only the
        // screen's three.
        AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider).injectMembers(prestoCardsActivity);
        new PrestoCardsActivity_MembersInjector(prestoCardsViewFactoryProvider,
                prestoCardsPagerAdapterProvider, systemComponent.appSharePreferencesProvider)
                .injectMembers(prestoCardsActivity);
        // The same instance comes back, now injected by both passes.
        return prestoCardsActivity;
    }
}
