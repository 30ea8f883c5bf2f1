/*
 * A statusCode of exactly "OK" sends the response to processTicketPdfFile on the IO dispatcher;
 * any other status emits GetTicketError with an empty message.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetETicketResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ETicketListViewModel.onTicketResponse(response: GetETicketResponse) {
    if (response.statusCode == "OK") {
        withContext(Dispatchers.IO) {
            processTicketPdfFile(response)
        }
    } else ticketsState.emit(ApiStateETicket.GetTicketError(""))
}
