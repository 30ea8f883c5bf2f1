/*
 * Emits PromoCodeState.Entering on the cart view model's _promoCodeUiState, so callers must run
 * inside a coroutine.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal suspend fun ShoppingCartVM.emitEntering() {
    _promoCodeUiState.emit(PromoCodeState.Entering)
}
