/*
 * Emits a promo-code error keyed PROMO_CODE_EXPIRE that carries inputPromoCode rather than
 * promoCode.value, and leaves promoCode unchanged.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal suspend fun ShoppingCartVM.emitPromoExpired() {
    _promoCodeUiState.emit(PromoCodeState.Error(
        "PROMO_CODE_EXPIRE",
        inputPromoCode
    ))
}
