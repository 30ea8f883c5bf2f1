/*
 * Turns a failed ticket request into a GetTicketError state that carries the error's string form.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

internal suspend fun ETicketListViewModel.onTicketError(ex: DataError) {
    ticketsState.emit(ApiStateETicket.GetTicketError(ex.toString()))
}
