/*
 * Gson matches JSON keys to these property names, and a missing valid or expiredStatus key keeps
 * false.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

class PaymentMethodsModel {

    var id: String? = null
    var maskedPaymentMethod: String? = null
    var customName: String? = null
    var expiry: String? = null

    var valid: Boolean? = false

    var type: String? = null
    var expiredStatus : Boolean = false


}
