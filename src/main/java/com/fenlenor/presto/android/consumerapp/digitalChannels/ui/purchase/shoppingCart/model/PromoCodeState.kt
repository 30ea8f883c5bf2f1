/*
 * Tracks a promo code from none through entering and loading, ending as applied with a discounted
 * price or as an error.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

sealed class PromoCodeState {
    data object None : PromoCodeState()
    data object Entering : PromoCodeState()
    data object Loading : PromoCodeState()
    data class Applied(val code: String, val discountedPrice: Int) : PromoCodeState()
    /**
     * Keeps the rejected code next to the message.
     */
    data class Error(val message: String, val invalidPromoCode: String) : PromoCodeState()
}
