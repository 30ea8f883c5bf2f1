/*
 * Maps an internal payment-options info record to the public AssociateEMVCardInfo, copying the
 * request id unchanged and delegating the nested payment options to
 * AssociateEMVCardPaymentOptionsFactory.
 */
package com.belsavik.talrovo.sdk.jobs.abt

import com.belsavik.talrovo.sdk.internal.models.abt.PaymentOptionsInfoInternal
import com.belsavik.talrovo.sdk.models.abt.AssociateEMVCardInfo

/**
 * Populates a public AssociateEMVCardInfo object.
 */
class AssociateEMVCardInfoFactory(
    private val paymentOptionsFactory: AssociateEMVCardPaymentOptionsFactory,
) {
    fun create(paymentOptionsInfoInternal: PaymentOptionsInfoInternal): AssociateEMVCardInfo {
        val paymentOptions =
            paymentOptionsFactory.create(paymentOptionsInfoInternal.paymentOptions)
        // The arguments are positional, so the request id must stay first and the options second.
        return AssociateEMVCardInfo(
            paymentOptionsInfoInternal.requestId,
            paymentOptions
        )
    }
}
