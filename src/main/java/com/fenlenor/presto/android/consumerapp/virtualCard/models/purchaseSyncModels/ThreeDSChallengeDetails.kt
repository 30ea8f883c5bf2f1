/*
 * Holds a challenge URL and its data. Both are nullable, so readers must handle either one being
 * absent from the JSON.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels

import com.google.gson.annotations.SerializedName

data class ThreeDSChallengeDetails(
    @SerializedName("challengeURL") val challengeURL: String?,
    @SerializedName("challengeData") val challengeData: String?,
)
