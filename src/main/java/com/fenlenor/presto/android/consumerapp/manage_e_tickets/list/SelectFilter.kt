/*
 * Switches the selection to filterIndex, publishes the updated filter state, clears the ticket
 * data, and reloads tickets for the new filter.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ETicketListViewModel.selectFilter(filterIndex: Int) {
    try {
        val filterShare = selectedFilter
        val filterListShare = filterList

        // Picking the filter that is already selected returns early, so nothing is reset or
        // reloaded.
        if (filterShare.value.index == filterIndex) return

        filterListShare.firstOrNull { it.isSelected }?.let { filter ->
            filterListShare[filter.index] = FilterModelList.copyWithSelected(filterListShare[filter.index], false)
        }

        filterListShare[filterIndex] = FilterModelList.copyWithSelected(filterListShare[filterIndex], true)
        filterShare.emit(filterListShare[filterIndex])
        filterListFlow.emit(filterListShare)

        resetTicketsData()
        if (belsavikLoginEnabled.value) {
            refreshNetworkStatus()
        }
        // The login status check runs on the IO dispatcher and finishes before the tickets are
        // fetched.
        withContext(Dispatchers.IO) {
            checkBelsavikLoginStatus()
        }
        getTicketsByAccountID()
    } catch (e: Exception) {
        e.message
    }

}
