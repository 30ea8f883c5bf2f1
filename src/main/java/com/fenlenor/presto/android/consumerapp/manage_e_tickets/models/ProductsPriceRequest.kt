/*
 * Holds the fields of a request body that Gson writes under the JSON names given in each
 * annotation.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any subset can be set.
 */
data class ProductsPriceRequest(
    @SerializedName("serviceProviderId")
    val serviceProviderId: Int? = null,
    @SerializedName("productIds")
    val productIds: List<String>? = null,
    @SerializedName("stopA")
    val stopA: Int? = null,
    @SerializedName("stopB")
    val stopB: Int? = null
)
