/*
 * Reduces each payment card info entry to a PaymentCardSummary that holds only its masked PAN and
 * card type.
 */
package com.belsavik.talrovo.sdk.jobs.wallet

import com.belsavik.talrovo.sdk.models.ticket.PaymentCardInfo
import com.belsavik.talrovo.sdk.models.wallet.PaymentCardSummary

class PaymentCardInfoFactory {

    companion object {
        @JvmStatic
        fun createPaymentCardSummaries(paymentCardInfo: List<PaymentCardInfo>): List<PaymentCardSummary> {
            // Order and count are kept, and an empty list yields an empty list.
            return paymentCardInfo.map { legInfo ->
                PaymentCardSummary(
                    legInfo.maskedPan,
                    legInfo.paymentCardType)
            }
        }
    }
}
