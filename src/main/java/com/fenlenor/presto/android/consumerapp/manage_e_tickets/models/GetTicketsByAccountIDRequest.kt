/*
 * Gson request body for listing an account's tickets by status and language, with a
 * continuationToken field that matches the one the response carries.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

data class GetTicketsByAccountIDRequest(

    @SerializedName("accountId")
    val accountId: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("continuationToken")
    val continuationToken: String? = null,

    @SerializedName("languageCode")
    val languageCode: String? = null
)
