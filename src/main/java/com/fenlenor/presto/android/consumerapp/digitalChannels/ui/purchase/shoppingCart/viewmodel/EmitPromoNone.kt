/*
 * Emits PromoCodeState.None on the promo code state flow; the function suspends, so it must run
 * inside a coroutine.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal suspend fun ShoppingCartVM.emitPromoNone() =
    promoCodeStateFlow.emit(PromoCodeState.None)
