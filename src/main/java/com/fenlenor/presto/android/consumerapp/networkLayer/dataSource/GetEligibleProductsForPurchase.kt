/*
 * Suspending PfmDataSource extension that forwards a
 * GetMobileAppEligibleProductsForPurchaseRequest to
 * pfmService.getMobileAppEligibleProductsForPurchase, a different service method from the one
 * getEligibleProducts uses, and returns its response.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseRequest
import com.fenlenor.presto.android.consumerapp.home.model.GetMobileAppEligibleProductsForPurchaseResponse

/**
 * Sends the fixed "1.0" string first.
 */
suspend fun PfmDataSource.getEligibleProductsForPurchase(request: GetMobileAppEligibleProductsForPurchaseRequest): GetMobileAppEligibleProductsForPurchaseResponse =
    pfmService.getMobileAppEligibleProductsForPurchase(
        "1.0", request
    )
