/*
 * Pairs a list of image content entries under "data" with "meta"; both are nullable.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

data class ContentImageDeliveryModel(
    @SerializedName("data")
    val data: List<StrapiImageContent>?,
    @SerializedName("meta")
    val meta: MetaInfo?
)
