/*
 * Unchecks every duration and concession filter except the first of each and republishes both
 * lists. It also clears the cart-updating and payment-in-progress flags, and swallows any
 * exception.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

suspend fun BuyETicketViewModel.resetFilters() {
    // These locals are the view model's own lists, so the edits below change them directly: [A
    // checked, B, C checked] becomes [A checked, B, C], and an empty list is emitted unchanged.
    val oldConcessionList = concessionFilters
    val oldList = durationFilters
    try {
        // Only the first entry stays checked; the lists are updated in place
        oldList.forEachIndexed { index, item ->
            oldList[index] = item.copy(isChecked = index == 0)
        }
        transitAgencyFilter.emit(oldList)
        isCartUpdating = false

        oldConcessionList.forEachIndexed { index, item ->
            oldConcessionList[index] = item.copy(isChecked = index == 0)
        }
        stationSearchQuery.emit(oldConcessionList)
        isPaymentInProgress = false

    } catch (ex: Exception) {
        ex.message
    }
}
