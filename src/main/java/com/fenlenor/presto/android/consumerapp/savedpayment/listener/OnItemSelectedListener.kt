package com.fenlenor.presto.android.consumerapp.savedpayment.listener

import com.fenlenor.presto.android.consumerapp.savedpayment.model.PaymentMethodsModel

/** Told which saved payment method row the user tapped. */
fun interface OnItemSelectedListener {
    fun onItemClicked(paymentMethodsModel: PaymentMethodsModel)
}
