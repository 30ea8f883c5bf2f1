/*
 * Wraps the ticket history job so callers receive a public TicketHistoryPage instead of the
 * internal page model. Filter and paging arguments reach the job unchanged. The job's error, or
 * its converted value, comes back in a new JobResult.
 */
package com.belsavik.talrovo.sdk.jobs.wallet

import com.belsavik.talrovo.sdk.internal.models.wallet.TicketHistoryPageInternal
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetPaginatedTicketHistoryJob
import com.belsavik.talrovo.sdk.models.wallet.TicketHistoryPage
import java.util.Date

class GetPaginatedTicketHistoryUseCase(
   private val getPaginatedTicketHistoryJob: GetPaginatedTicketHistoryJob
) {

    fun fetchTicketHistoryPage(
       states: Set<String>,
       fromDate: Date?,
       toDate: Date?,
       pageSize: Int?,
       paginationLink: String?,
       ascending: Boolean
    ): JobResult<TicketHistoryPage> {
        val result = getPaginatedTicketHistoryJob.getTicketHistory(
                states,
                fromDate,
                toDate,
                pageSize,
                paginationLink,
                ascending
        )

        // On error the value is dropped and only the error is passed on, so the factory never sees
        // a failed result.
        if (result.hasError()) {
            return JobResult(null, result.error)
        }

        // The cast assumes that a result without an error holds a TicketHistoryPageInternal; a
        // null or different value throws here.
        val ticketHistoryPage =
                PaginatedTicketHistoryFactory.createTicketHistoryPage(result.value as TicketHistoryPageInternal)
        return JobResult(ticketHistoryPage, null)
    }
}
