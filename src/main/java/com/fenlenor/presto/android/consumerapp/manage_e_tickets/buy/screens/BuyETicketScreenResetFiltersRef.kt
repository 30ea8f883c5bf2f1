/*
 * Each invoke forwards to resetFilters on the view model passed at construction and returns
 * whatever that call yields.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel

class BuyETicketScreenResetFiltersRef(private val viewModel: BuyETicketViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.resetFilters()
    }
}
