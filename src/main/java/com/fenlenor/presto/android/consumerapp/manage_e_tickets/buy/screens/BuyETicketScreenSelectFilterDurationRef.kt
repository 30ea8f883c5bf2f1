/*
 * Has the same shape as the concession adapter, but the second argument is a FilterModelDuration
 * and the call goes to selectFilterDuration, with its result returned.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration

class BuyETicketScreenSelectFilterDurationRef(private val viewModel: BuyETicketViewModel) : suspend (Int, FilterModelDuration) -> Any? {
    override suspend fun invoke(p1: Int, p2: FilterModelDuration): Any? {
        return viewModel.selectFilterDuration(p1, p2)
    }
}
