/*
 * Passes a ticket transfer request to atsService.transferTicket; the extension's name differs from
 * the service method it calls.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketTransferRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketTransferResponse

suspend fun AtsDataSource.ticketTransfer(request: TicketTransferRequest): TicketTransferResponse =
    atsService.transferTicket(request)
