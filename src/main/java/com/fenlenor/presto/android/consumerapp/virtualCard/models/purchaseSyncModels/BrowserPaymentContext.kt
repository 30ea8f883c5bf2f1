/*
 * Holds browser details that Gson writes as JSON, with each property under the key named in its
 * SerializedName annotation.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin callers set only what differs. Codes like the window
 * size stay strings and are sent exactly as written.
 */
data class BrowserPaymentContext(
    @SerializedName("notificationUrl") val notificationUrl: String = "",
    @SerializedName("challengeWindowSize") val challengeWindowSize: String = "05",
    @SerializedName("browserUserAgent") val browserUserAgent: String = "",
    @SerializedName("browserJavaEnabled")   val browserJavaEnabled: String = "F",
    @SerializedName("browserScreenHeight")  val browserScreenHeight: Int = 0,
    @SerializedName("browserScreenWidth")   val browserScreenWidth: Int = 0,
    @SerializedName("browserLanguage")   val browserLanguage: String = "en",
)
