/*
 * Reports a failed eligibility call by emitting GetEligibleProductError on apiState, carrying the
 * DataError's string form.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

suspend fun BuyETicketViewModel.handleEligibleProductsError(
    error: DataError
) {
    apiState.emit(
        ApiStateETicket.GetEligibleProductError(error.toString())
    )
}
