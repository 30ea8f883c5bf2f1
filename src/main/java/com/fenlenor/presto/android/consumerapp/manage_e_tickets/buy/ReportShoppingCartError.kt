/*
 * Emits a GetShoppingCartError whose message embeds the string form of the DataError, so the
 * failing cart call's details reach apiState.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

internal suspend fun BuyETicketViewModel.reportShoppingCartError(error: DataError) {
    apiState.emit(
        ApiStateETicket.GetShoppingCartError(
            "Shopping cart api error!! $error"
        )
    )
}
