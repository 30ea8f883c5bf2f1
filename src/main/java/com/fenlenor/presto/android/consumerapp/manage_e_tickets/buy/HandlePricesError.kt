/*
 * Signals a price lookup failure by emitting ProductsPriceError on apiState.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket

suspend fun BuyETicketViewModel.handlePricesError() {
    apiState.emit(ApiStateETicket.ProductsPriceError)
}
