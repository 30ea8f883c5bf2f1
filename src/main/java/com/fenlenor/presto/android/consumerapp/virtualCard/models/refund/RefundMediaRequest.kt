/*
 * Bundles media details, refund details and a refund type under the JSON keys shown.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.refund

import com.google.gson.annotations.SerializedName
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput

/**
 * Fields are read-only vals, each defaulting to null.
 */
data class RefundMediaRequest(
    @SerializedName("mediaInput")
    val mediaInput: MediaInput? = null,
    @SerializedName("refundMediaInput")
    val refundMediaInput: RefundMediaInput? = null,
    @SerializedName("refundType")
    val refundType: String? = null
)
