/*
 * Looks up an account's tickets by suspending on atsService.getTicketsByAccountId; nothing here
 * maps results or handles errors, so failures reach the caller directly.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDResponse

internal suspend fun AtsDataSource.getTicketsByAccountID(getTicketsByAccountIDRequest : GetTicketsByAccountIDRequest) : GetTicketsByAccountIDResponse
= atsService.getTicketsByAccountId(getTicketsByAccountIDRequest)
