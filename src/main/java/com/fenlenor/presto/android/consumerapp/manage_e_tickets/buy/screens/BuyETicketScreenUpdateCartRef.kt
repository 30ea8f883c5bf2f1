/*
 * Unlike the other adapters here, this one is typed to return Unit: invoke passes the
 * RowETicketModel to updateCart and ignores whatever that call returns.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel

class BuyETicketScreenUpdateCartRef(private val viewModel: BuyETicketViewModel) : suspend (RowETicketModel) -> Unit {
    override suspend fun invoke(p1: RowETicketModel) {
        viewModel.updateCart(p1)
    }
}
