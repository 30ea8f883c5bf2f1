/*
 * Replaces the selectedStations row at index with a copy that has the given showMore flag, then
 * emits the list through stations.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

@Suppress("DEPRECATION")
internal suspend fun BuyETicketViewModel.updateRowShowMoreLess(
    index: Int,
    showMore: Boolean
) {
    try {
        selectedStations[index] = selectedStations[index].copy(
            showMore = showMore,
        )

        stations.emit(selectedStations)

    } catch (e: Exception) {
        e.message
    }
}
