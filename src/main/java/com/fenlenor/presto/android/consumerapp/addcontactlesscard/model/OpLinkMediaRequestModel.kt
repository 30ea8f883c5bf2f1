/*
 * Request body that pairs an account id with a ticket string.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be given.
 */
@Serializable
data class OpLinkMediaRequestModel(
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("ticket")
    val ticket: String
): java.io.Serializable
