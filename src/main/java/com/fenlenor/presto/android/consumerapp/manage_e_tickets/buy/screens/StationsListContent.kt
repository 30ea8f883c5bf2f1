/*
 * Emits one lazy-list row per station, giving each row the selection callback, the dismiss action,
 * the current selection and the selected index.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem

class StationsListContent(private val items: List<DomainValuesItem>?, private val selectedIndex: Int, private val selectedStation: DomainValuesItem?, private val onStationSelected: suspend (DomainValuesItem) -> Unit, private val onDismiss: () -> Unit) : (LazyListScope) -> Unit
{
    override fun invoke(scope: LazyListScope)
    {
        // A null list is treated as empty, so no rows are emitted.
        val referencedList = items ?: emptyList()
        scope.items(referencedList) {
            station->
            StationItemContent(station, onStationSelected, onDismiss, selectedStation, selectedIndex)
        }
    }
}
