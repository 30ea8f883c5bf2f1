/*
 * Carries two string settings serialized under their annotated keys. Both have defaults when built
 * in Kotlin without arguments.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels

import com.google.gson.annotations.SerializedName

data class MerchantPaymentContext(
    @SerializedName("decoupledRequestIndicator") val decoupledRequestIndicator: String =  "Y",
    @SerializedName("decoupledRequestMaxTime") val decoupledRequestMaxTime: String = "01440"
)
