package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

internal suspend fun BuyETicketViewModel.emitStationsError(
    error: DataError
) {
    // The error reaches the UI only as its toString() text in error.
    apiState.emit(
        ApiStateETicket.GetStationsError(
            error = error.toString(),
        ),
    )
}
