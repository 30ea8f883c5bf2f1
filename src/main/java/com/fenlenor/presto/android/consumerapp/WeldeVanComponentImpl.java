/*
 * Fills the four WeldeVan screens in place and returns each one to the caller. The create-PIN,
 * enter-PIN and manual-entry activities take only SystemComponentImpl's view model factory. The
 * success activity is the only one that reads the five providers this component builds in its
 * constructor: three API services backed by systemComponent's apiServiceModule, an
 * AndroidPayService factory and a PrestoCardsViewFactory supplier. Those providers are final and
 * set once per component, so every success-screen injection from one component shares them.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService_Factory;
import com.fenlenor.presto.android.consumerapp.autorenew.service.AutoRenewService;
import com.fenlenor.presto.android.consumerapp.buypasses.service.BuyPassService;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_BuyPassServiceFactory;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvideAutoRenewServiceFactory;
import com.fenlenor.presto.android.consumerapp.common.di.APIServiceModule_ProvidePrestoCardsServiceFactory;
import com.fenlenor.presto.android.consumerapp.home.service.PrestoCardsService;
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsViewFactory;
import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanComponent;
import com.fenlenor.presto.android.consumerapp.weldevan.di.WeldeVanModule;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanCreatePinActivity;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanCreatePinActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanEnterPinActivity;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanEnterPinActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanManuallyActivity;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanManuallyActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanSuccessActivity;
import com.fenlenor.presto.android.consumerapp.weldevan.ui.WeldeVanSuccessActivity_MembersInjector;

import dagger.internal.Provider;

/**
 * The WeldeVan subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createWeldeVanComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class WeldeVanComponentImpl implements WeldeVanComponent {

    final SystemComponentImpl systemComponent;
    final WeldeVanModule module;
    /**
     * Read only by the WeldeVanSuccessActivity injection; the three PIN and manual-entry screens
     * never touch this field or the four below it.
     */
    final Provider<PrestoCardsService> prestoCardsServiceProvider;
    final Provider<AutoRenewService> autoRenewServiceProvider;
    final Provider<BuyPassService> buyPassServiceProvider;
    final Provider<AndroidPayService> androidPayServiceProvider;
    /**
     * A supplier rather than a ready instance: each get() builds a new PrestoCardsViewFactory.
     */
    final Provider<PrestoCardsViewFactory> prestoCardsViewFactoryProvider;

    WeldeVanComponentImpl(SystemComponentImpl systemComponent, WeldeVanModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        // The three API service factories all wrap the same apiServiceModule instance, taken from
        // systemComponent at construction time.
        this.prestoCardsServiceProvider = new APIServiceModule_ProvidePrestoCardsServiceFactory(systemComponent.apiServiceModule);
        this.autoRenewServiceProvider = new APIServiceModule_ProvideAutoRenewServiceFactory(systemComponent.apiServiceModule);
        this.buyPassServiceProvider = new APIServiceModule_BuyPassServiceFactory(systemComponent.apiServiceModule);
        // Built with no arguments, unlike the module-backed factories above, so it draws nothing
        // from systemComponent.
        this.androidPayServiceProvider = new AndroidPayService_Factory();
        // PrestoCardsViewFactory_Factory was emptied by the minifier, so the factory is built here from
        // its constructor, as HomeComponentImpl does.
        this.prestoCardsViewFactoryProvider = () -> new PrestoCardsViewFactory(
                systemComponent.remoteDataSourceProvider.get(), systemComponent.appSharePreferencesProvider.get());
    }

    @Override
    public WeldeVanCreatePinActivity inject(WeldeVanCreatePinActivity weldeVanCreatePinActivity) {
        // Only the view model factory is injected; the component's own service providers are not
        // used here.
        new WeldeVanCreatePinActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(weldeVanCreatePinActivity);
        return weldeVanCreatePinActivity;
    }

    @Override
    public WeldeVanEnterPinActivity inject(WeldeVanEnterPinActivity weldeVanEnterPinActivity) {
        new WeldeVanEnterPinActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(weldeVanEnterPinActivity);
        return weldeVanEnterPinActivity;
    }

    @Override
    public WeldeVanManuallyActivity inject(WeldeVanManuallyActivity weldeVanManuallyActivity) {
        new WeldeVanManuallyActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(weldeVanManuallyActivity);
        return weldeVanManuallyActivity;
    }

    @Override
    public WeldeVanSuccessActivity inject(WeldeVanSuccessActivity weldeVanSuccessActivity) {
        // Five providers in the order the injector's constructor declares: cards, auto-renew,
        // buy-pass, Android Pay, then the view factory.
        new WeldeVanSuccessActivity_MembersInjector(prestoCardsServiceProvider,
                autoRenewServiceProvider, buyPassServiceProvider, androidPayServiceProvider,
                prestoCardsViewFactoryProvider)
                .injectMembers(weldeVanSuccessActivity);
        // Returns the same object it was given, now filled, so a caller can chain on the result.
        return weldeVanSuccessActivity;
    }
}
