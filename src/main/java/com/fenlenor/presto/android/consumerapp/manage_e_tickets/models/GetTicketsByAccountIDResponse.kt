/*
 * Gson model of an account's ticket list, with display texts keyed by string, the tickets, a
 * status and a continuation token; tickets is a var, so it can be replaced after parsing.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

data class GetTicketsByAccountIDResponse(

    @SerializedName("displayText")
    val displayText: Map<String, String>? = null,

    @SerializedName("tickets")
    var tickets: List<TicketsItem>? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("continuationToken")
    val continuationToken: String? = null
)
