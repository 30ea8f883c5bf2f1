/*
 * Holds five non-null strings, each serialized by Gson under its annotated key. None has a
 * default, so a caller building it must pass every one.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels

import com.google.gson.annotations.SerializedName

data class PurchaseCompleteRequest(
    @SerializedName("visibleSalesOrderId") val visibleSalesOrderId: String,
    @SerializedName("challengeResponse") val challengeResponse: String,
    @SerializedName("channelType") val channelType: String,
    @SerializedName("purchaseType") val purchaseType: String,
    @SerializedName("mediaType") val mediaType: String,
)
