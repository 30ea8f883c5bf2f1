/*
 * Flips isRoundTrip, then refreshes the distance-based list with null. If the emit throws, the
 * refresh is skipped.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

suspend fun BuyETicketViewModel.toggleReturnType() {
    try {
        isRoundTrip.emit(!isRoundTrip.value)
    } catch (e: Exception) {
        e.message
        return
    }
    try {
        updateMainListForDistanceBased(null)
    } catch (e: Exception) {
        e.message
    }

}
