/*
 * Wraps one MediaApp under the JSON key media, defaulting to an empty MediaApp.
 */
package com.fenlenor.presto.android.consumerapp.notification.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Media(

    @SerializedName("media")
    val media: MediaApp? = MediaApp()
): Serializable
