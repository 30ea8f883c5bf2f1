/*
 * Pairs the data source with one e-ticket request, and fetch sends that request through the ATS
 * service and returns its response as is.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetETicketRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetETicketResponse

class ETicketFetch(
    private val source: AtsDataSource,
    private val request: GetETicketRequest
) {
    suspend fun fetch(): GetETicketResponse = source.atsService.getETicket(request)
}
