/*
 * Models a debt recovery reply, readable by Gson via SerializedName, by kotlinx.serialization, and
 * by Java serialization.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Because every parameter has a default, a no-argument constructor exists, so missing JSON keys
 * keep these defaults.
 */
@Serializable
data class DebtRecoveryResponse(
    @SerializedName("cardNotUnblockedReason")
    val cardNotUnblockedReason: String? = "",
    @SerializedName("cardUnblocked")
    val cardUnblocked: Boolean? = false,
    @SerializedName("debtRecovered")
    val debtRecovered: Boolean? = false
): java.io.Serializable
