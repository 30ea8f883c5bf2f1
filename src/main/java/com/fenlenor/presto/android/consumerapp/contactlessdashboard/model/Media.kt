/*
 * Holds one media item as three nullable strings, mapped for both Gson and kotlinx serialization.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to an empty string, so Media() builds a blank item.
 */
@Serializable
data class Media (
        @SerializedName("mediaInstanceId")
        val mediaInstanceId : String?="",
        @SerializedName("mediaType")
        val mediaType : String ?="",
        @SerializedName("mediaSubType")
        val mediaSubType : String ?=""
)
