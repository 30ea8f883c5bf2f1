/*
 * Injects the auto-load setup screen and its two confirmation screens. The setup and VC
 * confirmation injectors take an AppBaseActivity members injector as their first argument instead
 * of having it run as a separate pass. The plain confirmation screen takes no providers at all.
 * Bindings the root does not hold, the pay options adapter and the cards service, get new factory
 * objects on every inject call, built on the stored module or on the root's API service module.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadComponent;
import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadModule;
import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadModule_ProvidePayOptionsAdapterFactory;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.autoload.ui.SetUpAutoLoadActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvidePrestoCardsServiceFactory;

/**
 * The SetUpAutoLoad subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createSetUpAutoLoadComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class SetUpAutoLoadComponentImpl implements SetUpAutoLoadComponent {

    final SystemComponentImpl systemComponent;
    final SetUpAutoLoadModule module;

    /**
     * The stored module is what the pay options adapter factory is built on each time the setup
     * screen is injected.
     */
    SetUpAutoLoadComponentImpl(SystemComponentImpl systemComponent, SetUpAutoLoadModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public SetUpAutoLoadActivity injectSetUpAutoLoadActivity(SetUpAutoLoadActivity setUpAutoLoadActivity) {
        // The nested base injector uses the same six root providers, in the same order, that
        // RedeemVoucherComponentImpl and SignInComponentImpl pass for AppBaseActivity.
        new SetUpAutoLoadActivity_MembersInjector(
                AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                        systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                        systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                        systemComponent.viewModelFactoryProvider),
                new SetUpAutoLoadModule_ProvidePayOptionsAdapterFactory(module), systemComponent.viewModelFactoryProvider,
                systemComponent.appSharePreferencesProvider)
                .injectMembers(setUpAutoLoadActivity);
        return setUpAutoLoadActivity;
    }

    @Override
    public ConfirmationActivity injectConfirmationActivity(ConfirmationActivity confirmationActivity) {
        // No providers are given to this injector, so nothing from the graph reaches this screen.
        new ConfirmationActivity_MembersInjector().injectMembers(confirmationActivity);
        return confirmationActivity;
    }

    @Override
    public ConfirmationForVCActivity injectConfirmationForVCActivity(ConfirmationForVCActivity confirmationForVCActivity) {
        // The cards service factory is built on the root's apiServiceModule as a new object per
        // call, unlike the shared providers read from systemComponent.
        new ConfirmationForVCActivity_MembersInjector(
                AppBaseActivity_MembersInjector.create(systemComponent.signInRequestServiceProvider,
                        systemComponent.baseApplicationProvider, systemComponent.appSharePreferencesProvider,
                        systemComponent.threadExecutorsProvider, systemComponent.anonymousTokenManagerProvider,
                        systemComponent.viewModelFactoryProvider),
                new APIServiceModule_ProvidePrestoCardsServiceFactory(systemComponent.apiServiceModule),
                systemComponent.viewModelFactoryProvider)
                .injectMembers(confirmationForVCActivity);
        return confirmationForVCActivity;
    }
}
