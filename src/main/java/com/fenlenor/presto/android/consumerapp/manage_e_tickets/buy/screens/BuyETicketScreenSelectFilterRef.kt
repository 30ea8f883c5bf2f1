/*
 * invoke hands its single Int to selectFilter on the stored view model and returns the call's
 * result as Any?.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel

class BuyETicketScreenSelectFilterRef(private val viewModel: BuyETicketViewModel) : suspend (Int) -> Any? {
    override suspend fun invoke(p1: Int): Any? {
        return viewModel.selectFilter(p1)
    }
}
