/*
 * Exposes getPricesForSelectedStations as a suspending function value with no arguments; each
 * invoke makes one call and returns its result.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel

class BuyETicketScreenGetPricesForSelectedStationsRef(private val viewModel: BuyETicketViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.getPricesForSelectedStations()
    }
}
