/*
 * Wraps pfmService.createOrder as a suspending PfmDataSource extension; its result type,
 * OrderResponse, is the same one getCachedOrder returns.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.loadfunds.model.CreateOrderRequest
import com.fenlenor.presto.android.consumerapp.loadfunds.model.OrderResponse

/**
 * Sends the fixed "1.0" string before the request.
 */
suspend fun PfmDataSource.getCreateOrder(request: CreateOrderRequest): OrderResponse =
    pfmService.createOrder(
        "1.0", request
    )
