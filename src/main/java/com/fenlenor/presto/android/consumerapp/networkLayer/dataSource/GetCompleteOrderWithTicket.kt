/*
 * Suspending PfmDataSource extension that sends a CompleteOrderWithTicketRequest to
 * pfmService.completeOrderWithTicket and returns the result directly.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderWithTicketRequest
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderWithTicketResponse

/**
 * No extra argument precedes the request here.
 */
suspend fun PfmDataSource.getCompleteOrderWithTicket(request: CompleteOrderWithTicketRequest): CompleteOrderWithTicketResponse =
    pfmService.completeOrderWithTicket(request)
