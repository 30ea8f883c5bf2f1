/*
 * Handles a successful eligibility response. It builds the main ticket list on the IO dispatcher,
 * emits the success state, then fetches the shopping cart, also on IO.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BuyETicketViewModel.handleEligibleProductsSuccess(data: GetVirtualCardProductligibilitytResponse) {
    withContext(Dispatchers.IO) { CreateMainTicketListLambda(this@handleEligibleProductsSuccess, data).invokeSuspend() }
    // Emitted only after the list is built, because withContext suspends until its block
    // completes.
    apiState.emit(ApiStateETicket.GetEligibleProductSuccess())
    withContext(Dispatchers.IO) { fetchShoppingCart(null) }
}
