/*
 * Sets apiState back to NothingState; any exception from the emit is caught and dropped, so
 * callers never see it.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket

suspend fun BuyETicketViewModel.resetApiState() {
    try {
        apiState.emit(ApiStateETicket.NothingState)
    } catch (e: Exception) {
        e.message
    }
}
