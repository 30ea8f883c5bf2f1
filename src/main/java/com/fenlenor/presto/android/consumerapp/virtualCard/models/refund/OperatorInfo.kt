/*
 * Gson model of operator details for refunds; each field is nullable and mutable, and stays null
 * when its JSON key is absent.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.refund

import com.google.gson.annotations.SerializedName

data class OperatorInfo(
    @SerializedName("serviceProviderId") var serviceProviderId: Int? = null,
    @SerializedName("operatorType") var operatorType: String? = null,
    @SerializedName("salesPeriodSn") var salesPeriodSn: Int? = null,
    @SerializedName("operatorId") var operatorId: String? = null
)
