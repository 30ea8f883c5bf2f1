/*
 * Reports a failed ticket fetch by emitting an error state into ticketsState that carries the
 * failure's text.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

suspend fun ETicketListViewModel.handleTicketsByAccountIdError(failureResponse: DataError) {
    ticketsState.emit(ApiStateETicket.GetTicketByAccountIdError(failureResponse.toString()))
}
