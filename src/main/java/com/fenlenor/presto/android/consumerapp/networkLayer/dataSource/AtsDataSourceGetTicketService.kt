/*
 * Requests a ticket through atsService, the counterpart of getTicketAnonymous; isReplacementcall
 * and the request are forwarded as given and the response returns unchanged.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

internal suspend fun AtsDataSource.getTicketService(
    isReplacementcall: Boolean,
    getTicketRequestModel: GetTicketRequestModel
) : GetTicketResponse = atsService.getTicket(isReplacementcall,getTicketRequestModel)
