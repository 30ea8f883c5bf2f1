/*
 * Gson model of a refund fee and its two tax amounts, each nullable and null when absent.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.refund

import com.google.gson.annotations.SerializedName

data class RefundFee(
    @SerializedName("refundFee") val refundFee: Int? = null,
    @SerializedName("refundFeeTax1") val refundFeeTax1: Int? = null,
    @SerializedName("refundFeeTax2") val refundFeeTax2: Int? = null
)
