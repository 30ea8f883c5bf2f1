/*
 * Clears the ticket data, waits 2000 ms, then fetches tickets again.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import kotlinx.coroutines.delay

suspend fun ETicketListViewModel.runBelsavikLoginDeviceSwitch() {
    resetTicketsData()
    delay(2000)
    getTicketsByAccountID()
}
