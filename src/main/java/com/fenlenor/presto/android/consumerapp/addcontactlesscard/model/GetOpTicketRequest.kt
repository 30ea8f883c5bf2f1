/*
 * Request body of three required strings and two optional flags, with the same JSON names under
 * Gson and kotlinx.serialization.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The two flags default to null, and Gson leaves out null fields by default.
 */
@Serializable
data class GetOpTicketRequest(

    @SerializedName("channelType")
    val channelType: String,

    @SerializedName("language")
    val language: String,

    @SerializedName("mediaType")
    val mediaType: String,

    @SerializedName("isInterac")
    val isInterac: Boolean? = null,

    @SerializedName("isDebtRecovery")
    val isDebtRecovery: Boolean? = null

): java.io.Serializable
