/*
 * Promo-code result. Every field is nullable but defaults to empty, so readers must handle both
 * null and empty values.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class ApplyPromoCodeETicketResponse(
    val discountedProductCart: List<ProductCartETicket>? = emptyList(),
    val promoCode: String? = "",
    val errorDetails: List<String>? = emptyList(),
    val status: String? = ""
)
