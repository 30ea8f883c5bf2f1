/*
 * Clears the selected ticket and the displayed tickets, then emits the emptied list. If
 * isNetworkOnline was set, it clears the flag and refreshes data.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

suspend fun ETicketListViewModel.resetSelectedGroupTicket() {
    try {
        selectedTicket.emit(null)
        displayedTickets.clear()
        emailState.emit(displayedTickets)
        if (isNetworkOnline) {
            isNetworkOnline = false
            refreshDataAfterTicketActivation()
        }
    } catch (e: Exception) {
        e.message
    }
}
