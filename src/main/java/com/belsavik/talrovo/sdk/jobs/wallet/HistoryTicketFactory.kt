package com.belsavik.talrovo.sdk.jobs.wallet

import com.belsavik.talrovo.sdk.internal.models.wallet.HistoryTicketInternal
import com.belsavik.talrovo.sdk.models.wallet.HistoryTicket
import java.util.Date

class HistoryTicketFactory {
    companion object {
        /**
         * Lets Java call createHistoryTicket directly on the class.
         */
        @JvmStatic
        fun createHistoryTicket(historyTicketInternal: HistoryTicketInternal): HistoryTicket {
            // Arguments are positional and must follow the HistoryTicket constructor order. Each
            // date is rebuilt from its millisecond value and turned into an Instant. usesSoFar is
            // narrowed with toInt.
            return HistoryTicket(
                historyTicketInternal.accountId,
                historyTicketInternal.ticketName,
                historyTicketInternal.ticketDescription,
                historyTicketInternal.fareType,
                historyTicketInternal.fulfilmentType,
                historyTicketInternal.ticketSerial,
                Date(historyTicketInternal.purchaseDate.time).toInstant(),
                historyTicketInternal.quantity,
                Date(historyTicketInternal.validFrom.time).toInstant(),
                Date(historyTicketInternal.validUntil.time).toInstant(),
                historyTicketInternal.barcodeData,
                historyTicketInternal.fareName,
                historyTicketInternal.fareCode,
                historyTicketInternal.price,
                historyTicketInternal.productName,
                historyTicketInternal.productReference,
                historyTicketInternal.purchaseId,
                historyTicketInternal.count,
                historyTicketInternal.state,
                historyTicketInternal.ticketId,
                historyTicketInternal.usesSoFar.toInt(),
                PaymentCardInfoFactory.createPaymentCardSummaries(historyTicketInternal.paymentCardInfo)
            )
        }
    }
}
