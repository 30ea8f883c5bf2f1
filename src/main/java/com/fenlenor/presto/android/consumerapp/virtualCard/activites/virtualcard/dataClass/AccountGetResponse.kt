/*
 * Holds the fetched account reply as Gson reads it. The no-argument constructor sets defaults
 * first, so a missing status stays "DEFAULT" and a missing account stays an empty Account.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass

import com.google.gson.annotations.SerializedName
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account

import java.util.Map

class AccountGetResponse {
    @SerializedName("status")
    var status: String = "DEFAULT"

    @SerializedName("account")
    var account: Account = Account()

    /**
     * Uses java.util.Map, not Kotlin's Map, and stays null when the reply has no displayText.
     */
    @SerializedName("displayText")
    var displaytxt: Map<String, String>? = null

    @SerializedName("acceptanceStatus")
    var acceptanceStatus: String? = null
}
