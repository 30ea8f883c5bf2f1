/*
 * Carries one cap counter record read by Gson, with its period, times and dates kept as unparsed
 * strings.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a key missing from the JSON keeps 0 or an empty string, while
 * an explicit JSON null still yields null.
 */
data class CapCounterItem(
    @SerializedName("serviceProviderId")
    val serviceProviderId: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("period")
    val period: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("capCounter")
    val capCounter: Int? = 0,
    @SerializedName("systemCapping")
    val systemCapping: Int? = 0,
    @SerializedName("lastTapTime")
    val lastTapTime: String? = "",
    @SerializedName("startDate")
    val startDate: String? = "",
    @SerializedName("endDate")
    val endDate: String? = ""
) : Serializable
