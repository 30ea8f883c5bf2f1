/*
 * Emits true on _isNoNeedToPay; the FalseA and FalseB variants emit false.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun ShoppingCartVM.emitNoNeedToPayTrue() {
    _isNoNeedToPay.emit(true)
}
