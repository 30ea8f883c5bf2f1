/*
 * Keeps the view model's ticket-type filter list in step with collected Boolean values. On true it
 * appends a third entry, index 2 with code PASSES. On false it removes that entry. Each change
 * happens only when the list size matches what is expected, so repeated values cause no duplicates
 * and no out-of-range removal.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import kotlinx.coroutines.flow.FlowCollector

class PassesFilterCollector(
    private val viewModel: BuyETicketViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val filters: SnapshotStateList<FilterModelList> = viewModel.ticketTypeFilters
        if (value) {
            // Checking for exactly two entries means a second true in a row adds nothing.
            if (filters.size == 2) {
                filters.add(
                    FilterModelList(
                        2,
                        getStringForResource(R.string.e_ticket_passes, viewModel.translations),
                        "PASSES",
                        false
                    )
                )
            }
        } else if (filters.size == 3) {
            // Runs only when exactly three entries exist, so index 2 is always in range.
            filters.removeAt(2)
        }
    }
}
