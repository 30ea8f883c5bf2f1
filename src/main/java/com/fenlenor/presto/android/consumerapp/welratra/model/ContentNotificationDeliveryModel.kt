/*
 * Uses the same data/meta envelope as the image model, but its list holds notification content
 * entries.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

import com.google.gson.annotations.SerializedName

data class ContentNotificationDeliveryModel(
    @SerializedName("data")
    val data: List<StrapiNotificationContent>?,
    @SerializedName("meta")
    val meta: MetaInfo?
)
