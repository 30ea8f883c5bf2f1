/*
 * Gson model pairing a media instance ID with its MediaKey, both defaulting to empty values rather
 * than null.
 */
package com.fenlenor.presto.android.consumerapp.notification.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediaApp(

    @SerializedName("mediaInstanceId")
    val mediaInstanceId: String? = "",
    @SerializedName("mediaKey")
    val mediaKey: MediaKey? = MediaKey()
): Serializable
