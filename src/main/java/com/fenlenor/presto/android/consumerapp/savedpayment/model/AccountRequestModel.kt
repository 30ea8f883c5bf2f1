/*
 * Holds account identifiers for a Gson request body, and null fields are omitted by default.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountRequestModel {

    @Expose
    @SerializedName("crmReferenceId")
    var crmReferenceId: String? = null

    @Expose
    @SerializedName("externalTicketAccountId")
    var externalTicketAccountId: String? = null

    @SerializedName("accountId")
    var accountId: String? = null

}
