/*
 * Builds a public TicketHistoryPage from an internal page by mapping each result through
 * HistoryTicketFactory and copying the paging data.
 */
package com.belsavik.talrovo.sdk.jobs.wallet

import com.belsavik.talrovo.sdk.internal.models.wallet.TicketHistoryPageInternal
import com.belsavik.talrovo.sdk.models.wallet.TicketHistoryPage

class PaginatedTicketHistoryFactory {
    companion object {
        @JvmStatic
        fun createTicketHistoryPage(ticketHistoryPageInternal: TicketHistoryPageInternal): TicketHistoryPage {
            // Results keep their order, and an empty list gives a page with no tickets.
            val historyTickets = ticketHistoryPageInternal.results
                .map { HistoryTicketFactory.createHistoryTicket(it) }
                .toList()
            // The next link is the href of paginationLink, or null when there is no link. limit
            // and totalCount are narrowed with toInt.
            return TicketHistoryPage(
                historyTickets,
                ticketHistoryPageInternal.paginationLink?.href,
                ticketHistoryPageInternal.limit.toInt(),
                ticketHistoryPageInternal.totalCount.toInt()
            )
        }
    }
}
