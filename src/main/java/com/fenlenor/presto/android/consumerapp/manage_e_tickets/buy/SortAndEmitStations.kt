/*
 * Sorts a stations response ascending by value, caches it under cacheKey, publishes it, and then
 * reports stations success.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket

internal suspend fun BuyETicketViewModel.sortAndEmitStations(
    response: QueryDomainValuesResponse,
    cacheKey: String,
) {
    // A null or empty list leaves the cache and flows untouched, but success is still emitted, so
    // the next loadStationsList call for that key queries again.
    response.domainValues?.let { domainValues ->
        if (domainValues.isNotEmpty()) {
            val ascendingSortingStations = domainValues.sortedBy { it.value }.toMutableList()
            rowQuantities[cacheKey] = ascendingSortingStations
            toStation.emit(ascendingSortingStations)
            selectedAgency.emit(ascendingSortingStations)
        }
    }
    apiState.emit(
        ApiStateETicket.GetStationsSuccess(),
    )
}
