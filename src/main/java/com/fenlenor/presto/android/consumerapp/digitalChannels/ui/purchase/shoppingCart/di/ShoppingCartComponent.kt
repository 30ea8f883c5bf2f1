/*
 * Dagger subcomponent that field-injects ShoppingCartActivity and returns the same activity
 * instance it was given.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.di

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity

import dagger.Subcomponent

@Subcomponent
interface ShoppingCartComponent {
    fun inject(activity: ShoppingCartActivity): ShoppingCartActivity
}
