/*
 * Moves the selected flag in ticketTypeFilters to the tapped index, emits the new selection and
 * the full list, and rebuilds the ticket list when loginType is true or the type is TICKT_PRINT or
 * PASSES.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

suspend fun BuyETicketViewModel.selectFilter(selectedIndex: Int) {
    try {
        if (selectedTicketType.value.index == selectedIndex) {
            return
        }

        // Clearing the old flag first keeps at most one entry selected.
        ticketTypeFilters.firstOrNull { it.isSelected }?.let { currentlySelected ->
            ticketTypeFilters[currentlySelected.index] =
                ticketTypeFilters[currentlySelected.index].copy(isSelected = false)
        }

        ticketTypeFilters[selectedIndex] =
            ticketTypeFilters[selectedIndex].copy(isSelected = true)
        selectedTicketType.emit(ticketTypeFilters[selectedIndex])

        selectedStation.emit(ticketTypeFilters)
        if (loginType.value || selectedTicketType.value.constant == "TICKT_PRINT" || selectedTicketType.value.constant == "PASSES") {
            createFilteredTicketList()
        }

    } catch (e: Exception) {
        e.message
    }
}
