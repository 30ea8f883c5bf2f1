/*
 * Emits false on _isNoNeedToPay; emitNoNeedToPayFalseB has the same body.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun ShoppingCartVM.emitNoNeedToPayFalseA() {
    _isNoNeedToPay.emit(false)
}
