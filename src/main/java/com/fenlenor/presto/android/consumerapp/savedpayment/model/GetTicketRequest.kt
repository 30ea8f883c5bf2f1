/*
 * Passes a GetTicketRequest to pfmService.getTicket and returns the GetTicketResponse it yields,
 * adding no version, mapping or checks.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetTicketRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetTicketResponse

suspend fun PfmDataSource.getTicketRequest(request: GetTicketRequest): GetTicketResponse {
    return pfmService.getTicket(request)
}
