/*
 * Emits an Applied promo-code state built from promoCode and promoDiscount, both read when this
 * runs.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal suspend fun ShoppingCartVM.emitPromoApplied() {
    // Set promoCode and promoDiscount before calling, or Applied carries stale values.
    _promoCodeUiState.emit(PromoCodeState.Applied(
        promoCode.value,
        promoDiscount.value
    ))
}
