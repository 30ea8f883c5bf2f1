/*
 * Transfer result parsed with Gson; SerializedName fixes the JSON keys even if properties get
 * renamed.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.model

import com.google.gson.annotations.SerializedName

data class TransferBalanceResponse (
    @SerializedName("ineligibleFunds")
    val ineligibleFunds: Int? = null,
    @SerializedName("status")
    val status: String? = null
)
