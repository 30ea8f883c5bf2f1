/*
 * Suspending PfmDataSource extension that passes a GetEligiblePaymentsRequest to
 * pfmService.getEligiblePayments and returns the response as received, with no fixed leading
 * argument.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsResponse

suspend fun PfmDataSource.getEligiblePayments(request: GetEligiblePaymentsRequest): GetEligiblePaymentsResponse =
    pfmService.getEligiblePayments(request)
