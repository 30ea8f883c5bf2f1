/*
 * Loads the station list for the selected price entry. It serves the list from the rowQuantities
 * cache when present, and otherwise queries the API and hands the response to
 * BuyETicketResponseHandler with the cache key.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket

import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesRequest

internal suspend fun BuyETicketViewModel.loadStationsList() {
    try {
        // The key is built from the price value, so a value of 3 gives STOPS_3, and a null value
        // gives STOPS_null.
        var selectedJourneyName = "STOPS_${pricesState.value?.value}"
        // Values 1 and 14 switch the prefix, so a value of 14 gives SALES_STOPS_14.
        if (pricesState.value?.value == 1 || pricesState.value?.value == 14){
            selectedJourneyName = "SALES_STOPS_${pricesState.value?.value}"
        }
        // Check if the data already exists in the cache
        if (!rowQuantities[selectedJourneyName].isNullOrEmpty()) {
            // A cache hit emits the same list to both toStation and selectedAgency and skips the
            // loading state.
            toStation.emit(rowQuantities[selectedJourneyName])
            selectedAgency.emit(rowQuantities[selectedJourneyName])

        } else {
            // Data not in cache, trigger the API call
            val request = QueryDomainValuesRequest(queryKey = selectedJourneyName)
            apiState.emit(ApiStateETicket.GetStationsLoading)
            collectApiCall(
                remoteDataSource.atsDataSource.queryDomainValues(request),
                onSuccess = BuyETicketResponseHandler(
                    this, selectedJourneyName, 2
                ),
                onError = { BuyETicketViewModelCallback(this, 5).invoke(it) }
            )
        }
    } catch (e: Exception) {
        e.message
    }
}
