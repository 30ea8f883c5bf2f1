/*
 * Holds one e-ticket line item with its price, discount, route, concession and quantity, and
 * passes seven base fields up to the LoadProduct constructor.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

/**
 * Only ticketType has no default, so every construction must supply it. Quantity, sourceId,
 * destinationId and concessionId default to -1. LoadProduct receives the discounted price before
 * the discounted amount.
 */
data class EticketProduct(
    var baseProductId: String = "",
    var baseName: String = "",
    var baseValidity: String? = null,
    var basePrice: Int = 0,
    var individualBasePrice : Double = 0.0,
    val baseIsEligible :Boolean = true,
    var baseDiscountedAmountETicket: Int = 0,
    var baseDiscountedPriceETicket: Int = 0,
    val ticketType: EticketType,
    val ticketTypeText: String = "",
    val isTADistanceBased: Boolean = false,
    val sourceId: Int = -1,
    val destinationId: Int = -1,
    val source: String = "",
    val destination: String = "",
    val sourceWithId: String? = null,
    val destinationWithId: String? = null,
    val sourceToDestination: String = "",
    val concession: String = "",
    val concessionArray: List<Int>? = null,
    var quantity: Int = -1,
    var concessionId: Int? = -1,
    var taId: Int? = null
) : LoadProduct(
    baseProductId,
    baseName,
    baseValidity,
    basePrice,
    baseIsEligible,
    baseDiscountedPriceETicket,
    baseDiscountedAmountETicket
)
