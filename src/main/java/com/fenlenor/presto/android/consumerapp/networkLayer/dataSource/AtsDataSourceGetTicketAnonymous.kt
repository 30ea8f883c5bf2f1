/*
 * Requests a ticket through anonymousAtsService rather than atsService, forwarding the replacement
 * flag and request model as given; any exception from that call reaches the caller.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

internal suspend fun AtsDataSource.getTicketAnonymous(
    isReplacementcall: Boolean,
    getTicketRequestModel: GetTicketRequestModel
) : GetTicketResponse = anonymousAtsService.getTicket(isReplacementcall,getTicketRequestModel)
