package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelConcession

// Content type lookup: reads the item but always yields null.
class FilterBottomSheetConcessionItems (private val items: List<FilterModelConcession>) : (Int) -> Any? {
    override operator fun invoke(it: Int): Any? {
        // An index outside items still throws here, before null is returned.
        items[it]
        return null
    }
}
