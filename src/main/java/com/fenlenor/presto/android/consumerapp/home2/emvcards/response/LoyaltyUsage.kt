/*
 * Groups four nullable integer loyalty counts and an expiry date kept as a string; any field left
 * unset stays null.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class LoyaltyUsage(
    val accumulatedValueUsageCounter: Int? = null,
    val expiryDate: String? = null,
    val discountEntitlement: Int? = null,
    val accumulatedDiscountReceived: Int? = null,
    val accumulatedNbrUsageCounter: Int? = null
)
