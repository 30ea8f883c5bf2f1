/*
 * Gson model of one notification group's settings: the group name, its default threshold, accepted
 * media type strings and the Media entries; the threshold is held as a string, not a number.
 */
package com.fenlenor.presto.android.consumerapp.notification.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationApp(

    @SerializedName("defaultThreshold")
    val defaultThreshold: String? = "",
    @SerializedName("mediaTypes")
    val mediaTypes: List<String>? = emptyList(),
    @SerializedName("medias")
    val medias: List<Media>? = emptyList(),
    @SerializedName("notificationGroup")
    val notificationGroup: String? = ""
):Serializable
