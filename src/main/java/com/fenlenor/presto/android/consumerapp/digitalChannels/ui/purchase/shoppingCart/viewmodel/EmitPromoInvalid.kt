/*
 * Emits a PROMO_CODE_INVALID error carrying promoCode.value, then clears promoCode.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal suspend fun ShoppingCartVM.emitPromoInvalid() {
    _promoCodeUiState.emit(PromoCodeState.Error(
        "PROMO_CODE_INVALID",
        promoCode.value
    ))
    // Clearing after the emit keeps the rejected code in the error state.
    promoCode.value = ""
}
