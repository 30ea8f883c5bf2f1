/*
 * Sets the online flag only when a ticket is selected, clears the filters and ticket data, then
 * reloads the tickets by account.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

internal suspend fun ETicketListViewModel.refreshDataAfterTicketActivation() {
    try {
        selectedTicket.value?.let { isNetworkOnline = true }
        resetFilters()
        resetTicketsData()
        getTicketsByAccountID()
    } catch (e: Exception) {
        e.message
    }
}
