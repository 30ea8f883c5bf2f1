/*
 * Gson maps the response's "status" string here, and it stays null if absent.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeletePaymentResponseModel {

    @Expose
    @SerializedName("status")
    var status: String? = null

}
