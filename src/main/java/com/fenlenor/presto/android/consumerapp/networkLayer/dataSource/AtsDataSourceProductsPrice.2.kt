package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceResponse

/**
 * Delegates to atsService.getProductPrice; any exception thrown there reaches the caller
 * unchanged.
 */
suspend fun AtsDataSource.productsPrice(request: ProductsPriceRequest): ProductsPriceResponse =
    atsService.getProductPrice(request)
