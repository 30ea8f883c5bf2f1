/*
 * On a stations failure, emits GetStationsError with the error's text and then still calls
 * getTicketsByAccountID, so tickets load without station data.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

internal suspend fun ETicketListViewModel.onStationsError(error: DataError) {
    ticketsState.emit(ApiStateETicket.GetStationsError(error.toString()))
    getTicketsByAccountID()
}
