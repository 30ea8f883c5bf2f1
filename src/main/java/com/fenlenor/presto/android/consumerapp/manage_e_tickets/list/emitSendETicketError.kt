/*
 * Publishes a send failure on the view model's tickets state, using the DataError's toString text
 * as the message.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

suspend fun emitSendETicketError(viewModel: ETicketListViewModel, dataError: DataError) {
    viewModel.ticketsState.emit(
        ApiStateETicket.SendETicketError(
            dataError.toString()
        )
    )
}
