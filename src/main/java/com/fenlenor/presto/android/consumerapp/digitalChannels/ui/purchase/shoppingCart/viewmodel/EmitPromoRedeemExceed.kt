/*
 * Emits a promo code error with code PROMO_CODE_REDEEM_EXCEED, carrying the promoCode value read
 * at call time, so the error holds whatever code is current.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal suspend fun ShoppingCartVM.emitPromoRedeemExceed() =
    promoCodeStateFlow.emit(PromoCodeState.Error("PROMO_CODE_REDEEM_EXCEED", promoCode.value))
