package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

/**
 * Same shape as the redeem-exceed error; only the key string differs.
 */
internal suspend fun ShoppingCartVM.emitPromoOutsideTw() =
    promoCodeStateFlow.emit(PromoCodeState.Error("PROMO_CODE_OUTSIDE_TW", promoCode))
