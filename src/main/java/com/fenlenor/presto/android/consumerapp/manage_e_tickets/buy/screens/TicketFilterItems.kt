package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList

// Content type lookup: reads the item but always yields null.
class TicketFilterItems (private val items: List<FilterModelList>) : (Int) -> Any? {
    override operator fun invoke(it: Int): Any? {
        // An index outside items still throws here, before null is returned.
        items[it]
        return null
    }
}
