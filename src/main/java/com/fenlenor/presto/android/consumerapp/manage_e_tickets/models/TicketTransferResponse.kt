/*
 * Holds a ticket transfer result read from JSON through Gson field names.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

data class TicketTransferResponse (
    @SerializedName("transferRecordUuid")
    private val transferRecordUuid: String? = null,
    @SerializedName("status")
    private val status: String? = null
    )
{

     /**
      * Returns null if the status key was missing or null.
      */
     fun getStatus(): String? {
          return status;
     }
}
