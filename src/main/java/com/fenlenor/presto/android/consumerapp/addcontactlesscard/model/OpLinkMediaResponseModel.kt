/*
 * Holds a status, a media reference id and a list of media instance ids, mapped by Gson and
 * kotlinx serialization.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to empty when omitted, yet stays nullable, so a value explicitly set to
 * null must still be checked.
 */
@Serializable
data class OpLinkMediaResponseModel(

    @SerializedName("status")
    val status: String? = "",

    @SerializedName("mediaReferenceId")
    val mediaReferenceId: String? = "",

    @SerializedName("mediaInstanceIds")
    val mediaInstanceIds : List<String>? = emptyList()

) : java.io.Serializable
