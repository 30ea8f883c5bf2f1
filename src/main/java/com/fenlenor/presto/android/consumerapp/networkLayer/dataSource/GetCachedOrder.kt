/*
 * Suspending PfmDataSource extension that hands a CachedOrderRequest to
 * pfmService.createCachedOrder and returns its OrderResponse as is.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.buypasses.model.CachedOrderRequest
import com.fenlenor.presto.android.consumerapp.loadfunds.model.OrderResponse

suspend fun PfmDataSource.getCachedOrder(request: CachedOrderRequest): OrderResponse =
    pfmService.createCachedOrder(request)
