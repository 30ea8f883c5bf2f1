/*
 * Marks the current promo code invalid. The error carries promoCode.value as it is when the emit
 * runs.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

suspend fun ShoppingCartVM.applyPromoCode() {
    promoCodeErrors.emit(PromoCodeState.Error(message = "PROMO_CODE_INVALID", invalidPromoCode = promoCode.value))
}
