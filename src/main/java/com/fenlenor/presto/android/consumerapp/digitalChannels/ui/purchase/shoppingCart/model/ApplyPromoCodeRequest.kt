/*
 * Holds the account, the cart items and the promo code for a promo request, with a default for
 * every field.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class ApplyPromoCodeRequest(
    val accountId: String? = "",
    val productCart: List<PromoProductCart> = emptyList(),
    val promoCode: String? = ""
)
