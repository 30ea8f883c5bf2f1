/*
 * Emits false on _isNoNeedToPay, exactly as emitNoNeedToPayFalseA does.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun ShoppingCartVM.emitNoNeedToPayFalseB() {
    _isNoNeedToPay.emit(false)
}
