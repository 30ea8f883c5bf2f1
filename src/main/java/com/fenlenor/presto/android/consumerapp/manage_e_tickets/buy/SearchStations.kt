/*
 * Keeps the stations in toStation whose label for the session language contains the query,
 * ignoring case, and emits them to selectedAgency. A blank query emits the full list unchanged.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem

suspend fun BuyETicketViewModel.searchStations(query: String) {
    try {
        val stations = toStation.value
        if (query.isNotBlank()) {
            // If toStation holds null, filtered is null and null is emitted.
            val filtered = stations?.let { all ->
                SnapshotStateList<DomainValuesItem?>().apply {
                    addAll(all.filter {
                        // FR_CA uses the French label and any other session the English one. Null
                        // items or labels never match, so the query "uni" keeps "Union".
                        val label = if (sessionId == "FR_CA") it?.frLabel else it?.enLabel
                        label?.contains(query, ignoreCase = true) == true
                    })
                }
            }
            selectedAgency.emit(filtered)
        } else {
            selectedAgency.emit(stations)
        }
    }catch (ex: Exception) {
        ex.message
    }
}
