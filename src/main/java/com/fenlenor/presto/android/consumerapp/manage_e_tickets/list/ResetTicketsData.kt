/*
 * Clears the email and both ticket lists, and emits each emptied list on its own flow.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

suspend fun ETicketListViewModel.resetTicketsData() {
    try {
        email = null
        ticketList.clear()
        printTicket.emit(ticketList)
        displayedTickets.clear()
        emailState.emit(displayedTickets)
    } catch (e: Exception) {
        e.message
    }
}
