/*
 * Request body for adding a payment method from an acquirer token. Gson writes each field under
 * its @SerializedName key and leaves out nulls by default.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.google.gson.annotations.SerializedName

class AddPaymentMethodUsingAcquirerTokenRequestModel {

    @SerializedName("accountId")
    var accountId: String? = null

    @SerializedName("channelType")
    var channelType: String? = null

    @SerializedName("mediaType")
    var mediaType: String? = null

    @SerializedName("paymentProfileType")
    var paymentProfileType: String? = null

    @SerializedName("ticket")
    var ticket: String? = null

}
