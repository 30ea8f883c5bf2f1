/*
 * Suspending PfmDataSource extension that hands the payload to pfmService.getMdpDetails and
 * returns the GetMDPDetailsResponse unchanged.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsRequest
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsResponse

/**
 * Only the payload is sent, with no fixed leading string.
 */
suspend fun PfmDataSource.getMDPDetails(payload: GetMDPDetailsRequest): GetMDPDetailsResponse =
    pfmService.getMdpDetails(payload)
