/*
 * Empties the query, selects filter index 0 and puts ticketsState back to NothingState, swallowing
 * any exception.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket

suspend fun ETicketListViewModel.resetSendEmail() {
    try {
        query = ""
        selectedFilterIndex.emit(0)
        ticketsState.emit(ApiStateETicket.NothingState)
    } catch (e: Exception) {
        e.message
    }
}
