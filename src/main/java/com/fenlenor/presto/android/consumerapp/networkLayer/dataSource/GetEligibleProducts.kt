/*
 * Suspending PfmDataSource extension that forwards a GetEligibleProductsRequest to
 * pfmService.getEligibleProducts and returns its response.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsResponse

/**
 * The fixed "1.0" string is sent ahead of the request.
 */
suspend fun PfmDataSource.getEligibleProducts(request: GetEligibleProductsRequest): GetEligibleProductsResponse =
    pfmService.getEligibleProducts(
        "1.0", request
    )
