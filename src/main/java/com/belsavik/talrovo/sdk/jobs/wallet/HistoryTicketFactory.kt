/*
 * Maps one internal history ticket to the public HistoryTicket. Most fields are copied directly,
 * while the timestamps, the use count and the card details are converted.
 */
package com.belsavik.talrovo.sdk.jobs.wallet

import com.belsavik.talrovo.sdk.internal.models.wallet.HistoryTicketInternal
import com.belsavik.talrovo.sdk.models.wallet.HistoryTicket
import java.util.Date

class HistoryTicketFactory {
    companion object {
        @JvmStatic
        fun createHistoryTicket(historyTicketInternal: HistoryTicketInternal): HistoryTicket {
            // Arguments are positional, so they must follow the HistoryTicket constructor order.
            // Each of the three timestamps is read as epoch milliseconds through time and turned
            // into an Instant; for example, 1000 becomes one second after the epoch. usesSoFar is
            // narrowed with toInt, and the card list is reduced by PaymentCardInfoFactory.
            return HistoryTicket(
                historyTicketInternal.accountId,
                historyTicketInternal.destinationId,
                historyTicketInternal.destinationName,
                historyTicketInternal.fareType,
                historyTicketInternal.fulfilmentType,
                historyTicketInternal.groupId,
                Date(historyTicketInternal.issuedAt.time).toInstant(),
                historyTicketInternal.maxUses,
                Date(historyTicketInternal.mustExpireBefore.time).toInstant(),
                Date(historyTicketInternal.mustStartAfter.time).toInstant(),
                historyTicketInternal.originId,
                historyTicketInternal.originName,
                historyTicketInternal.partner,
                historyTicketInternal.price,
                historyTicketInternal.productName,
                historyTicketInternal.productReference,
                historyTicketInternal.purchaseId,
                historyTicketInternal.remainingUses,
                historyTicketInternal.state,
                historyTicketInternal.ticketId,
                historyTicketInternal.usesSoFar.toInt(),
                PaymentCardInfoFactory.createPaymentCardSummaries(historyTicketInternal.paymentCardInfo)
            )
        }
    }
}
