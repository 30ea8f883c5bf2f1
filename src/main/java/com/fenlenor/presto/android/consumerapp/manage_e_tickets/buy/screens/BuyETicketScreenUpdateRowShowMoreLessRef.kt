/*
 * Forwards an Int and a Boolean, in that order, to updateRowShowMoreLess on the view model and
 * returns the result as Any?.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel

class BuyETicketScreenUpdateRowShowMoreLessRef(private val viewModel: BuyETicketViewModel) : suspend (Int, Boolean) -> Any? {
    override suspend fun invoke(p1: Int, p2: Boolean): Any? {
        return viewModel.updateRowShowMoreLess(p1, p2)
    }
}
