/*
 * Gson request body that names a ticket and a file type; both fields default to null.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

data class GetETicketRequest(

    @SerializedName("ticketId")
    val ticketId: String? = null,

    @SerializedName("fileType")
    val fileType: String? = null
)
