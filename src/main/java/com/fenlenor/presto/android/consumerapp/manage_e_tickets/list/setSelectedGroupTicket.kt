/*
 * Emits the chosen ticket group row on the view model's selectedTicket flow, so collectors receive
 * the current selection.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel

internal suspend fun setSelectedGroupTicket(viewModel: ETicketListViewModel,
                                            ticketGroup: RowETicketListModel) {
    try {
        viewModel.selectedTicket.emit(ticketGroup)
    } catch (ex: Exception) {
        ex.message
    }
}
