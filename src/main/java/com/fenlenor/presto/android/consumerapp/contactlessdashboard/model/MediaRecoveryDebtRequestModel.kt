/*
 * Request body pairing a media item with a sales order UUID and a ticket.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Omitted fields default to a blank Media and empty strings.
 */
@Serializable
data class MediaRecoveryDebtRequestModel(
    @SerializedName("media")
    val media: Media = Media(),
    @SerializedName("salesOrderUuid")
    val salesOrderUuid: String? = "",
    @SerializedName("ticket")
    val ticket: String? = ""
)
