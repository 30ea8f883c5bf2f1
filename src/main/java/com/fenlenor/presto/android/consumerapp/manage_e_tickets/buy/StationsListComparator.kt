/*
 * Compares two DomainValuesItem entries by frLabel when the view model's sessionId is FR_CA and by
 * enLabel otherwise, reading sessionId on every comparison. compareValues places a null label
 * before any non-null one.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import kotlin.comparisons.compareValues

// Orders stations by their label in the current language
public class StationsListComparator(val viewModel: BuyETicketViewModel) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val name1 = when (viewModel.sessionId) {
            "FR_CA" -> (o1 as DomainValuesItem?)?.frLabel
            else -> (o1 as DomainValuesItem?)?.enLabel
        }
        val name2 = when (viewModel.sessionId) {
            "FR_CA" -> (o2 as DomainValuesItem?)?.frLabel
            else -> (o2 as DomainValuesItem?)?.enLabel
        }
        return compareValues(name1, name2)
    }
}
