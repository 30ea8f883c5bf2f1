/*
 * Holds one loyalty entry's discount and usage counters plus its expiry date, parsed by Gson and
 * Java-serializable.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every parameter has a default, a no-arg constructor exists, so absent keys keep 0 or
 * empty string; an explicit JSON null still yields null.
 */
data class MediaState(
    @SerializedName("totalLoyaltyDiscount")
    val totalLoyaltyDiscount: Int? = 0,
    @SerializedName("accumulatedDiscountReceived")
    val accumulatedDiscountReceived: Int? = 0,
    @SerializedName("accumulatedNbrUsageCounter")
    val accumulatedNbrUsageCounter: Int? = 0,
    @SerializedName("accumulatedValueUsageCounter")
    val accumulatedValueUsageCounter: Int? = 0,
    @SerializedName("discountEntitlement")
    val discountEntitlement: Int? = 0,
    @SerializedName("expiryDate")
    val expiryDate: String? = ""
) : Serializable
