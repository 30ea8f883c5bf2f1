/*
 * Empty Dagger module that contributes no bindings.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.di

import dagger.Module

@Module
class ShoppingCartModule {
}
