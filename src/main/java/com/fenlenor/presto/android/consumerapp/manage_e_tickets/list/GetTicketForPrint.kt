/*
 * Emits a loading state, then asks the ATS source for the selected ticket in PDF format,
 * identified by its ticketId. A successful reply goes to ETicketListResultHandler with code 1 and
 * an error with code 2.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetETicketRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel

internal suspend fun ETicketListViewModel.getTicketForPrint(item: RowETicketListModel) {
    try {
        ticketsState.emit(ApiStateETicket.GetTicketLoading)
        val request = GetETicketRequest(item.ticketId, "PDF")
        collectApiCall(
            remoteDataSource.atsDataSource.getETicket(request),
            { ETicketListResultHandler(this, 1).invoke(it) },
            { ETicketListResultHandler(this, 2).invoke(it) },
            {})
    } catch (ex: Exception) {
        ex.message
    }
}
