/*
 * Rebuilds rowShowMoreState from the given items, keyed by the string form of each item's value,
 * then fetches tickets by account.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem

suspend fun ETicketListViewModel.savedStationMap(StationMap: ArrayList<DomainValuesItem?>) {
    try {
        rowShowMoreState.clear()
        StationMap.forEach { item ->
            item?.value?.let { key ->
                rowShowMoreState[key.toString()] = item
            }
        }
        getTicketsByAccountID()
    } catch (e: Exception) {
        e.message
    }

}
