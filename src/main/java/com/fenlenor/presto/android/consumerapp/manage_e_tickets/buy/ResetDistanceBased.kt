/*
 * Sets the selected station price and both stations to null, and loading and round trip to false;
 * exceptions are swallowed.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

suspend fun BuyETicketViewModel.resetDistanceBased() {
    try {
        selectedStationPrice.emit(null)
        currentStation.emit(null)
        toStation.emit(null)
        isLoading.emit(false)
        isRoundTrip.emit(false)
    } catch (e: Exception) {
        e.message
    }
}
