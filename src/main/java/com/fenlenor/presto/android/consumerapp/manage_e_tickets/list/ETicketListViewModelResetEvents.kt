/*
 * Puts ticketsState back to NothingState, then clears ticketToSend to null; any exception is
 * swallowed.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket

internal suspend fun ETicketListViewModel.resetEvents() {
    try {
        ticketsState.emit(ApiStateETicket.NothingState)
        ticketToSend.emit(null)
    } catch (e: Exception) {
        e.message
    }
}
