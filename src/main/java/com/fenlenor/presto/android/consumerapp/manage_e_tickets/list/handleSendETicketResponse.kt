/*
 * Turns a ticket transfer response into either a success or an error state on the view model's
 * tickets state.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketTransferResponse

suspend fun handleSendETicketResponse(viewModel: ETicketListViewModel, response: TicketTransferResponse) {
    // Only the exact status ACCEPTED counts as success; any other status becomes the error text,
    // and a null status becomes Unknown error.
    if (response.getStatus() == "ACCEPTED") {
        viewModel.ticketsState.emit(ApiStateETicket.SendETicketSuccess)
    } else {
        viewModel.ticketsState.emit(ApiStateETicket.SendETicketError(response.getStatus() ?: "Unknown error"))
    }
}
