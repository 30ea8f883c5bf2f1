/*
 * Adapts selectFilterConcession to a suspend (Int, FilterModelConcession) -> Any? value that
 * callers can hold.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelConcession

class BuyETicketScreenSelectFilterConcessionRef(private val viewModel: BuyETicketViewModel) : suspend (Int, FilterModelConcession) -> Any? {
    /**
     * Both arguments pass through in the same order and unchanged, and the view model's result is
     * returned.
     */
    override suspend fun invoke(p1: Int, p2: FilterModelConcession): Any? {
        return viewModel.selectFilterConcession(p1, p2)
    }
}
