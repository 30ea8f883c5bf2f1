/*
 * Emits the same state as emitPromoExclusionDate: an error keyed
 * PROMO_CODE_REDEMPTION_EXCLUSIONDATE with inputPromoCode, and promoCode stays unchanged.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal suspend fun ShoppingCartVM.emitPromoRedemptionExclusionDate() {
    _promoCodeUiState.emit(PromoCodeState.Error(
        "PROMO_CODE_REDEMPTION_EXCLUSIONDATE",
        inputPromoCode
    ))
}
