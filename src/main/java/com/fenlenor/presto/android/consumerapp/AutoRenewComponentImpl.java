package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewComponent;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewModule;
import com.fenlenor.presto.android.consumerapp.autorenew.service.AutoRenewService;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.AutoRenewActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.SelectTransitAgencyActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.SelectTransitAgencyActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvideAutoRenewServiceFactory;

import dagger.internal.Provider;

/**
 * The AutoRenew subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createAutoRenewComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class AutoRenewComponentImpl implements AutoRenewComponent {

    final SystemComponentImpl systemComponent;
    final AutoRenewModule module;
    final Provider<AutoRenewService> autoRenewServiceProvider;

    AutoRenewComponentImpl(SystemComponentImpl systemComponent, AutoRenewModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        this.autoRenewServiceProvider = new APIServiceModule_ProvideAutoRenewServiceFactory(systemComponent.apiServiceModule);
    }

    @Override
    public void inject(AutoRenewActivity autoRenewActivity) {
        new AutoRenewActivity_MembersInjector(
                AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                        systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                        systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                        systemComponent.viewModelFactoryProvider),
                module::provideTransitPassAdapter, module::providePayOptionsAdapter, systemComponent.viewModelFactoryProvider)
                .injectMembers(autoRenewActivity);
    }

    @Override
    public void inject(SelectTransitAgencyActivity selectTransitAgencyActivity) {
        AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                systemComponent.viewModelFactoryProvider).injectMembers(selectTransitAgencyActivity);
        new SelectTransitAgencyActivity_MembersInjector(module::provideSelectTransitAgencyAdapter,
                systemComponent.viewModelFactoryProvider, autoRenewServiceProvider)
                .injectMembers(selectTransitAgencyActivity);
    }
}
