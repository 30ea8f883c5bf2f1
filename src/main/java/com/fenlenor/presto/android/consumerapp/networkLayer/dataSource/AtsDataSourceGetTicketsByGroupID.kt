/*
 * Queries tickets by group through atsService.getTicketsByGroupId; the result has the same
 * GetTicketsByAccountIDResponse type as the account lookup, so both lookups yield one response
 * shape.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByGroupIdRequest

internal suspend fun AtsDataSource.getTicketsByGroupID(getTicketsByGroupIdRequest: GetTicketsByGroupIdRequest): GetTicketsByAccountIDResponse =
    atsService.getTicketsByGroupId(getTicketsByGroupIdRequest)
