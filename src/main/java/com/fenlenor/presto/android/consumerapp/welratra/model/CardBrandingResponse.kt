/*
 * Pairs the card branding list under "data" with its "meta" block; both are nullable.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

data class CardBrandingResponse(
    @SerializedName("data")
    val data: List<CardBrandingInfo>?,
    @SerializedName("meta")
    val meta: MetaInfo?
)
