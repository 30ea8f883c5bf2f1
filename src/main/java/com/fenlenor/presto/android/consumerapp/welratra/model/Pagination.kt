package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

/**
 * The "pagination" object of a Strapi response's "meta".
 */
data class Pagination(
    @SerializedName("page") val page: Int?,
    @SerializedName("pageSize") val pageSize: Int?,
    @SerializedName("pageCount") val pageCount: Int?,
    @SerializedName("total") val total: Int?
)
