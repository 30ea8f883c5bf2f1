/*
 * Emits NothingState to apiState, as resetApiState does, and silently drops any exception thrown
 * while emitting.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket

suspend fun BuyETicketViewModel.resetEvents() {
    try {
        apiState.emit(ApiStateETicket.NothingState)
    } catch (ex: Exception) {
        ex.message
    }
}
