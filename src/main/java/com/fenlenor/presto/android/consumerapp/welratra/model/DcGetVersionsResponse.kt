/*
 * Unlike the list envelopes, "data" holds one configuration object; both fields default to null.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

data class DcGetVersionsResponse(
    @SerializedName("data")
    val data: DCAppConfiguration? = null,
    @SerializedName("meta")
    val meta: Meta? = null
)
