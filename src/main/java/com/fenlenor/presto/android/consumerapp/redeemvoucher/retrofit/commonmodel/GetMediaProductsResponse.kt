package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel

import com.google.gson.annotations.SerializedName
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct

/**
 * Response Model for product api.
 */
data class GetMediaProductsResponse(
    @SerializedName("products") val products: MutableList<EligibleProduct>?
)
