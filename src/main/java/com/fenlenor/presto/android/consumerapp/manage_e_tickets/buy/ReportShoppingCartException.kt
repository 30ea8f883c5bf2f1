/*
 * Emits a GetShoppingCartError carrying the exception's message; a null message appears as the
 * text null.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket

internal suspend fun BuyETicketViewModel.reportShoppingCartException(e: Exception) {
    apiState.emit(
        ApiStateETicket.GetShoppingCartError(
            "Shopping cart exception error!! ${e.message}"
        )
    )
}
