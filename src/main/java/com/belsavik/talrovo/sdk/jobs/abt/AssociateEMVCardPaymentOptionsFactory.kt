/*
 * Reduces internal payment options to the two values the public type holds: the result of
 * supports3ds() and newCardPaymentOption, passed positionally in that order.
 */
package com.belsavik.talrovo.sdk.jobs.abt

import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal
import com.belsavik.talrovo.sdk.models.abt.AssociateEMVCardPaymentOptions

/**
 * Populates a public AssociateEMVCardPaymentOptions object.
 */
class AssociateEMVCardPaymentOptionsFactory {
    fun create(
        paymentOptionsInternal: PaymentOptionsInternal
    ) = AssociateEMVCardPaymentOptions(
        paymentOptionsInternal.supports3ds(),
        paymentOptionsInternal.newCardPaymentOption
    )
}
