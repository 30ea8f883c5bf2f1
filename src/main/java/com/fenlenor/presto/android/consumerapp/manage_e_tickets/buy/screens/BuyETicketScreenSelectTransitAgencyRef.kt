/*
 * Wraps selectTransitAgency as a suspend (GetDomainValuesItem) -> Any? value; each invoke forwards
 * the item unchanged to the view model and returns what it gives back.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel

class BuyETicketScreenSelectTransitAgencyRef(private val viewModel: BuyETicketViewModel) : suspend (GetDomainValuesItem) -> Any? {
    override suspend fun invoke(p1: GetDomainValuesItem): Any? {
        return viewModel.selectTransitAgency(p1)
    }
}
