/*
 * Requests distance-based prices for the stations held in selectedStationPrice and currentStation.
 * It returns without a call when either station is missing, or when the pair matches the stops of
 * the stored productsPriceRequest. Otherwise it emits ProductsPriceLoading, builds a request from
 * stationList and routes the result to BuyETicketResponseHandler or BuyETicketViewModelCallback.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.ProductsPriceRequest

internal suspend fun BuyETicketViewModel.getPricesForSelectedStations() {
    try {
        if (selectedStationPrice.value == null || currentStation.value == null) return
        // Prices were already requested for this pair of stations
        if (selectedStationPrice.value?.value == productsPriceRequest?.stopA
            && currentStation.value?.value == productsPriceRequest?.stopB
        ) return

        apiState.emit(ApiStateETicket.ProductsPriceLoading)
        // The agency value in pricesState serves both as the service provider ID and as the filter
        // on stationList.
        val domainValuesItem = (pricesState.value)?.value
        // Only DISTANCE_BASED entries of that agency count, and distinct drops repeated IDs, so
        // entries with product IDs A, A, B give [A, B].
        val productList = stationList.filter {
            it.fareMode == "DISTANCE_BASED" && it.transitAgencyId == domainValuesItem
        }.map { it.productId }.distinct()
        // The success handler receives this local request, not the productsPriceRequest property
        // that the check above compares against.
        val productsPriceRequest = ProductsPriceRequest(
            serviceProviderId = domainValuesItem,
            productIds = productList,
            stopA = selectedStationPrice.value?.value,
            stopB = currentStation.value?.value
        )
        collectApiCall(
            remoteDataSource.atsDataSource.productsPrice(
                productsPriceRequest
            ),
            onSuccess = BuyETicketResponseHandler(
                this@getPricesForSelectedStations,
                productsPriceRequest,
                0
            ),
            onError = { BuyETicketViewModelCallback(this@getPricesForSelectedStations, 3).invoke(it) }
        )
    } catch (e: Exception) {
        e.message
    }
}
