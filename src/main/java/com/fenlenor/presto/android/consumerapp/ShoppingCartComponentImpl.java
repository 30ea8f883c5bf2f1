package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService_Factory;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.di.ShoppingCartComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.di.ShoppingCartModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity_MembersInjector;

/**
 * The ShoppingCart subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createShoppingCartComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class ShoppingCartComponentImpl implements ShoppingCartComponent {

    final SystemComponentImpl systemComponent;
    final ShoppingCartModule module;

    ShoppingCartComponentImpl(SystemComponentImpl systemComponent, ShoppingCartModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public ShoppingCartActivity inject(ShoppingCartActivity shoppingCartActivity) {
        new ShoppingCartActivity_MembersInjector(systemComponent.viewModelFactoryProvider, systemComponent.msalManagerProvider,
                new AndroidPayService_Factory(), systemComponent.appSharePreferencesProvider).injectMembers(shoppingCartActivity);
        return shoppingCartActivity;
    }
}
