/*
 * Request body pairing an account and a promo code with its cart lines.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class ApplyPromoCodeETicketRequest(
    val accountId: String,
    val productCart: List<ProductCartETicket>,
    val promoCode: String
)
