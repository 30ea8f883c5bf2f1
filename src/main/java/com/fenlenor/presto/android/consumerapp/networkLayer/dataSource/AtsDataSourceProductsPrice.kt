package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceResponse

/**
 * Like getTicketAnonymous, this goes through anonymousAtsService rather than atsService.
 */
internal suspend fun AtsDataSource.productsPrice(productsPriceRequest: ProductsPriceRequest) : ProductsPriceResponse
= anonymousAtsService.getProductsPrice(productsPriceRequest)

/**
 * Counterpart of the above that goes through atsService.getProductPrice; any exception thrown there
 * reaches the caller unchanged.
 */
internal suspend fun AtsDataSource.productsPriceService(productsPriceRequest: ProductsPriceRequest) : ProductsPriceResponse?
= atsService.getProductPrice(productsPriceRequest)
