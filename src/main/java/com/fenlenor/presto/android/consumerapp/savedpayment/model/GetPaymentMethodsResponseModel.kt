/*
 * Gson fills status and the paymentMethods list from the response, and either stays null when its
 * key is missing.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPaymentMethodsResponseModel {
    @Expose
    @SerializedName("status")
    var status: String? = null

    @SerializedName("paymentMethods")
    var paymentMethods : List<PaymentMethodsModel>? = null

}
