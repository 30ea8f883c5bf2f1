/*
 * Marks a ticket as the one to send: it first resets the tickets state to NothingState, then emits
 * the ticket on ticketToSend.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel

internal suspend fun setETicketToBeSend(viewModel: ETicketListViewModel, ticket: RowETicketListModel) {
    try {
        viewModel.ticketsState.emit(ApiStateETicket.NothingState)
        viewModel.ticketToSend.emit(ticket)
    } catch (ex: Exception) {
        ex.message
    }
}
