/*
 * Marks only the first filter in filterList as selected and clears the rest. It then publishes
 * that first filter to selectedFilter and the whole list to filterListFlow.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList

suspend fun ETicketListViewModel.resetFilters() {
    try {
        filterList.forEachIndexed() { index, filter ->
            filterList[index] = FilterModelList.copyWithSelected(filter, index == 0)
        }
        selectedFilter.emit(filterList[0])
        filterListFlow.emit(filterList)
    } catch (e: Exception) {
        e.message
    }
}
