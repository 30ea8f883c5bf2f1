/*
 * Entry 0 of durationFilters acts as an all option: checking it unchecks every other entry and
 * sets isCartUpdating false, while any other change unchecks entry 0 and sets it true; the list is
 * then emitted through transitAgencyFilter.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration

suspend fun BuyETicketViewModel.selectFilterDuration(position: Int, item: FilterModelDuration) {
    try {
        if (position == 0 && item.isChecked!!) {
            durationFilters.forEachIndexed { index, _ ->
                durationFilters[index] = durationFilters[index].copy(isChecked = index == 0)
                isCartUpdating = false
            }
        } else {
            durationFilters[0] = durationFilters[0].copy(isChecked = false)
            durationFilters[position] = durationFilters[position].copy(isChecked = item.isChecked)
            isCartUpdating = true
        }
        transitAgencyFilter.emit(durationFilters)
    } catch (e: Exception) {
        e.message
    }
}
