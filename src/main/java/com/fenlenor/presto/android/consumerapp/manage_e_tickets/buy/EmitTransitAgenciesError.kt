package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

internal suspend fun BuyETicketViewModel.emitTransitAgenciesError(
    error: DataError
) {
    // Only the error's toString() text is passed on, as GetTransitAgenciesError.error.
    apiState.emit(
        ApiStateETicket.GetTransitAgenciesError(
            error = error.toString(),
        ),
    )
}
