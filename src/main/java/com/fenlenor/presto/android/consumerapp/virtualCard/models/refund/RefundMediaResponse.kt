/*
 * Holds a refund id and status read by Gson; either may be null.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.refund

import com.google.gson.annotations.SerializedName

data class RefundMediaResponse(
    @SerializedName("refundUuid")
    val refundUuid: String? = null,
    @SerializedName("status")
    val status: String? = null
)
