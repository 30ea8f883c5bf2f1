/*
 * Holds the request body for transferring an e-ticket, with JSON keys set by Gson annotations.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is private and null by default, with no getter, so values are set only through the
 * constructor.
 */
data class TicketTransferRequest (
    @SerializedName("recipientEmailAddress")
    private val recipientEmailAddress: String? = null,
    @SerializedName("senderExternalTicketAccountId")
    private val senderExternalTicketAccountId: String? = null,
    @SerializedName("senderAccountId")
    private val senderAccountId: String? = null,
    @SerializedName("ticketId")
    private val ticketId: String? = null
)
