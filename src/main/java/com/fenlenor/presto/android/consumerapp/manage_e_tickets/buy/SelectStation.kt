/*
 * Stores the picked station as selectedStationPrice or currentStation depending on whether
 * stationSelectionMode is 1 or 2, storing nothing for other values, then sets isLoading true only
 * when the two values match stopA and stopB of productsPriceRequest.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem

suspend fun BuyETicketViewModel.selectStation(item: DomainValuesItem) {
    try {
        if (stationSelectionMode.value == 1) {
            selectedStationPrice.emit(item)
        } else if (stationSelectionMode.value == 2) {
            currentStation.emit(item)
        }
        if (selectedStationPrice.value?.value == productsPriceRequest?.stopA && currentStation.value?.value == productsPriceRequest?.stopB) {
            isLoading.emit(true)
        } else {
            isLoading.emit(false)
        }

    } catch (e: Exception) {
        e.message
    }
}
