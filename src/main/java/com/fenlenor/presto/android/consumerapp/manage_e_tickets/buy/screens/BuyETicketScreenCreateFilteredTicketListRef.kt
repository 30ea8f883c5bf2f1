/*
 * Lets createFilteredTicketList on the held view model be passed around as a no-argument
 * suspending function; invoking it returns that call's result.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel

class BuyETicketScreenCreateFilteredTicketListRef(private val viewModel: BuyETicketViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.createFilteredTicketList()
    }
}
