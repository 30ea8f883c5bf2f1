/*
 * Copies the current value of cartTotalSource into cartTotalFlow at once, without suspending.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal fun ShoppingCartVM.syncCartTotal() {
    cartTotalFlow.value = cartTotalSource.value
}
