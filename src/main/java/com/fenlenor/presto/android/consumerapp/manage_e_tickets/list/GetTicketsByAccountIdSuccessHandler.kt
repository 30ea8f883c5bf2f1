/*
 * Prepares a successful response before createTicketList builds the list. For an account-wide
 * result, it sorts the tickets, drops repeated groups and saves the continuation token into email.
 * A group result passes through unchanged.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ETicketListViewModel.handleTicketsByAccountIdSuccess(successResponse: GetTicketsByAccountIDResponse) {
    if (selectedTicket.value == null) {
        // Newest first, so the ticket kept for each group is its latest purchase.
        val sorted = (successResponse.tickets.orEmpty())
            .sortedByDescending { it.effectivePurchaseTimestamp }

        val seen = mutableSetOf<String>()
        val filtered = mutableListOf<TicketsItem>()

        // Keep only the first ticket of each group; tickets without a group are always kept
        for (ticket in sorted) {
            val gid = ticket.groupIdentifier
            // seen.add is false for a repeated id. For groups A, A, B, only the first A and B are
            // kept.
            if (gid.isNullOrBlank() || seen.add(gid)) {
                filtered += ticket
            }
        }

        val uniqueSorted = filtered.toMutableList()

        if (selectedTicket.value == null) {
            val token = successResponse.continuationToken
            // A null token becomes an empty string. The loader then skips further calls while
            // tickets exist.
            email = token ?: ""
        }
        successResponse.tickets = uniqueSorted
    }

    withContext(Dispatchers.IO) {
        createTicketList(successResponse)
    }
    ticketsState.emit(ApiStateETicket.GetTicketByAccountIdSuccess)
}
