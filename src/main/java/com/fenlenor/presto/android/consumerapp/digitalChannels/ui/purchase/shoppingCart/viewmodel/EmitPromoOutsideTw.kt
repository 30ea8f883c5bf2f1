/*
 * Emits a promo-code error keyed PROMO_CODE_OUTSIDE_TW with inputPromoCode; unlike
 * emitPromoInvalid, it leaves promoCode untouched.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal suspend fun ShoppingCartVM.emitPromoOutsideTw() {
    _promoCodeUiState.emit(PromoCodeState.Error(
        "PROMO_CODE_OUTSIDE_TW",
        inputPromoCode
    ))
}
