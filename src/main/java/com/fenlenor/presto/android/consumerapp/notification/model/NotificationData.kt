/*
 * Notification group settings with typed MediaType values; defaultThreshold is the string "7"
 * unless the caller supplies one.
 */
package com.fenlenor.presto.android.consumerapp.notification.model

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType
import java.util.ArrayList

data class NotificationData(
    val notificationGroup: String,
    val defaultThreshold: String ="7",
    val mediaTypes: ArrayList<MediaType>
)
