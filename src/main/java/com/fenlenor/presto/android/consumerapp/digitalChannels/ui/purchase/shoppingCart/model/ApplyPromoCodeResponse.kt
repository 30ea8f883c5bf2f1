/*
 * Holds the discounted cart, the promo code, any error messages and a status; every field is
 * nullable and defaults to empty.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class ApplyPromoCodeResponse(
    val discountedProductCart: List<DiscountedProductCart>? = emptyList(),
    val promoCode: String? = "",
    val errorDetails: List<String>?= emptyList(),
    val status: String? = ""
)
