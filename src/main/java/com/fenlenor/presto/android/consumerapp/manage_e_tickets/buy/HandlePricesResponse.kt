/*
 * Applies a price response. When the status is ACCEPTED, it keeps the request, passes the prices
 * to updateMainListForDistanceBased on IO, then emits success and sets isLoading to true. Any
 * other status emits ProductsPriceError.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BuyETicketViewModel.handlePricesResponse(
    response: ProductsPriceResponse,
    request: ProductsPriceRequest
) {
    if (response.acceptanceStatus == "ACCEPTED") {

        // Stored only when the response is accepted, so productsPriceRequest always holds the last
        // accepted request.
        productsPriceRequest = request

        val prices = response.productPrices

        withContext(Dispatchers.IO) { updateMainListForDistanceBased(prices) }

        apiState.emit(ApiStateETicket.ProductsPriceSuccess)
        isLoading.emit(true)

    } else
        apiState.emit(ApiStateETicket.ProductsPriceError)
}
