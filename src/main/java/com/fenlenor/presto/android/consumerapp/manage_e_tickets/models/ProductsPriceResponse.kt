/*
 * Holds a reply parsed by Gson: a map of string keys to string values, plus a status string.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the parsed JSON leaves its field null.
 */
data class ProductsPriceResponse(
    @SerializedName("productPrices")
    val productPrices: Map<String, String>? = null,
    @SerializedName("acceptanceStatus")
    val acceptanceStatus: String? = null
)
