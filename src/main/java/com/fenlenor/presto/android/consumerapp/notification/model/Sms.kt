/*
 * Pairs a destination id with its notifications, read and written by Gson under the same key
 * names. The list defaults to empty only when the object is built in Kotlin.
 */
package com.fenlenor.presto.android.consumerapp.notification.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Sms(
    @SerializedName(value = "destinationId")
    val destinationId: String?,
    @SerializedName(value = "notifications")
    val notifications: List<NotificationApp>? = emptyList()
) : Serializable
