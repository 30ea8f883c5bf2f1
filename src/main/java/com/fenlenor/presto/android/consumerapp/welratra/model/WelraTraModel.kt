/*
 * Wraps a nullable content list under "data" together with nullable "meta" information.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

data class WelraTraModel(
    @SerializedName("data")
    val data: List<StrapiContent>?,
    @SerializedName("meta")
    val meta: MetaInfo?
)
