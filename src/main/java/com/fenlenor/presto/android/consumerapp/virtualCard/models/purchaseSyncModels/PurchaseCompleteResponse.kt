/*
 * Holds a single acceptance status string, read from JSON under its annotated key.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels

import com.google.gson.annotations.SerializedName

data class PurchaseCompleteResponse(
    @SerializedName("acceptanceStatus") val acceptanceStatus: String,
)
