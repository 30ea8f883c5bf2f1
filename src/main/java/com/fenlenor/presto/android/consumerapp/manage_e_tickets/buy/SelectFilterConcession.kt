/*
 * Updates the concessionFilters checkboxes, where entry 0 is an all option: checking it clears
 * every other entry, and any other change unchecks it; the list is then emitted through
 * stationSearchQuery.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelConcession

suspend fun BuyETicketViewModel.selectFilterConcession(position: Int, item: FilterModelConcession) {
    try {
        if (position == 0 && item.isChecked == true) {
            concessionFilters.forEachIndexed { index, _ ->
                concessionFilters[index] = concessionFilters[index].copy(isChecked = index == 0)
                isPaymentInProgress = false
            }
        } else {
            concessionFilters[0] = concessionFilters[0].copy(isChecked = false)
            // Checking position 2 turns entry 0 off and entry 2 on, leaving the others unchanged.
            concessionFilters[position] = concessionFilters[position].copy(isChecked = item.isChecked)
            isPaymentInProgress = true
        }
        stationSearchQuery.emit(concessionFilters)
    } catch (e: Exception) {
        e.message
    }
}
