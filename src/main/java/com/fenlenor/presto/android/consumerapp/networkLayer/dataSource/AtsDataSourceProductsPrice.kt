package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceResponse

/**
 * Like getTicketAnonymous, this goes through anonymousAtsService rather than atsService.
 */
internal suspend fun AtsDataSource.productsPrice(productsPriceRequest: ProductsPriceRequest) : ProductsPriceResponse
= anonymousAtsService.getProductsPrice(productsPriceRequest)
