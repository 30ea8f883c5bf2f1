package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelDuration

// Content type lookup: reads the item but always yields null.
class FilterBottomSheetDurationItems (private val items: List<FilterModelDuration>) : (Int) -> Any? {
    override operator fun invoke(it: Int): Any? {
        // An index outside items still throws here, before null is returned.
        items[it]
        return null
    }
}
