/*
 * Gson model of four string fields, each read from the JSON key of the same name and defaulting to
 * an empty string.
 */
package com.fenlenor.presto.android.consumerapp.notification.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediaKey(

    @SerializedName("dpan")
    val dpan: String? = "",
    @SerializedName("mediaType")
    val mediaType: String? = "",
    @SerializedName("versionNbr")
    val versionNbr: String? = "",
    @SerializedName("serviceProviderId")
    val serviceProviderId: String? = ""
): Serializable
