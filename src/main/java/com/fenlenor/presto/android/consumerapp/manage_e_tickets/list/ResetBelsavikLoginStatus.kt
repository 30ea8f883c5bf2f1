/*
 * Emits -1 to selectedRowIndex, and any exception thrown while emitting is swallowed.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

suspend fun ETicketListViewModel.resetBelsavikLoginStatus() {
    try {
        selectedRowIndex.emit(-1)
    } catch (e: Exception) {
        e.message
    }
}
