/*
 * Fills the injected fields of a ShoppingCartActivity from four Dagger providers handed to the
 * constructor. injectMembers pulls one value from each provider and assigns it straight onto the
 * activity, so those fields keep their default values until it runs.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * A {@link MembersInjector} for {@link ShoppingCartActivity}: sets its four injected fields.
 */
@DaggerGenerated
@QualifierMetadata
public final class ShoppingCartActivity_MembersInjector implements MembersInjector<ShoppingCartActivity> {
    private final Provider<ViewModelFactory> factoryProvider;
    private final Provider<MsalManager> msalManagerProvider;
    private final Provider<AndroidPayService> androidPayServiceProvider;
    private final Provider<AppSharePreferences> appSharePreferencesProvider;

    /**
     * Each provider is kept rather than resolved here; values are fetched only when injectMembers
     * runs.
     */
    public ShoppingCartActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider,
            Provider<MsalManager> msalManagerProvider, Provider<AndroidPayService> androidPayServiceProvider,
            Provider<AppSharePreferences> appSharePreferencesProvider) {
        this.factoryProvider = factoryProvider;
        this.msalManagerProvider = msalManagerProvider;
        this.androidPayServiceProvider = androidPayServiceProvider;
        this.appSharePreferencesProvider = appSharePreferencesProvider;
    }

    @Override
    public void injectMembers(ShoppingCartActivity instance) {
        // Every injection calls get() once per provider, so whether two activities share an
        // instance depends on each provider's binding. These direct field writes require the
        // activity fields to be visible from this package.
        instance.factory = factoryProvider.get();
        instance.msalManager = msalManagerProvider.get();
        instance.androidPayService = androidPayServiceProvider.get();
        instance.appSharePreferences = appSharePreferencesProvider.get();
    }
}
