/*
 * Emits a promo-code error keyed PROMO_CODE_REDEMPTION_EXCLUSIONDATE with inputPromoCode;
 * emitPromoRedemptionExclusionDate emits an identical state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal suspend fun ShoppingCartVM.emitPromoExclusionDate() {
    _promoCodeUiState.emit(PromoCodeState.Error(
        "PROMO_CODE_REDEMPTION_EXCLUSIONDATE",
        inputPromoCode
    ))
}
