/*
 * Request body naming the account and payment method to delete, with an acquirer token, and null
 * fields are omitted.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.google.gson.annotations.SerializedName

class DeletePaymentRequestModel {

    @SerializedName("accountId")
    var accountId: String? = null

    @SerializedName("paymentMethodId")
    var paymentMethodId: String? = null

    @SerializedName("acquirerToken")
    var acquirerToken: String? = null

}
