/*
 * Holds refund choices that Gson maps to the JSON key named on each field.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.refund

import com.google.gson.annotations.SerializedName
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ChannelInfo

/**
 * Fields are nullable vars starting at null, so they can be set later.
 */
data class RefundMediaInput(
    @SerializedName("channelInfo")
    var channelInfo: ChannelInfo? = null,
    @SerializedName("refundMethod")
    var refundMethod: String? = null,
    @SerializedName("refundReason")
    var refundReason: String? = null,
    @SerializedName("paymentMethodId")
    var paymentMethodId: String? = null
)
