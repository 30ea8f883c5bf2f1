/*
 * Declares the typed routes of the transfer flow. Each route is @Serializable, so Navigation
 * Compose can store it in back stack entries. The @SerializedName keys let Gson map snake_case
 * JSON straight into the success route.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
sealed class Screens {

    /**
     * Acts both as the Gson target for the transfer result and as the route arguments shown on the
     * success screen.
     */
    @Serializable
    data class TransferBalanceUpdatedScreen(
        @SerializedName("from_fpan")
        var fromFpan: String,
        @SerializedName("from_name")
        var fromName:String,
        @SerializedName("from_updated_balance")
        var fromUpdatedBalance: Double,
        @SerializedName("to_fpan")
        var toFpan: String,
        @SerializedName("to_name")
        var toName: String,
        @SerializedName("to_updated_balance")
        var toUpdatedBalance: Double,
        @SerializedName("transferred_amount")
        var transferredAmount: Double
    ) : Screens()

    @Serializable
    data object TransferBalance : Screens()

    @Serializable
    data object Error: Screens()

    @Serializable
    data class WebViewScreen(
        @SerializedName("url")
        val url: String
    ) : Screens()
}
