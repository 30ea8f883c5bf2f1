/*
 * Wraps one required browser context, written under the JSON key browsePaymentContext rather than
 * the class name.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels

import com.google.gson.annotations.SerializedName

data class PaymentAuthenticationContext(
    @SerializedName("browsePaymentContext") val browsePaymentContext: BrowserPaymentContext,
)
