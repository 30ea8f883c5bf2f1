/*
 * Collects nullable station items and clears the view model's currentStation whenever the
 * collected item's value equals the current one's, including when both sides are null.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import kotlinx.coroutines.flow.FlowCollector

class CurrentStationCollector(
    private val viewModel: BuyETicketViewModel
) : FlowCollector<DomainValuesItem?> {

    override suspend fun emit(value: DomainValuesItem?) {
        if (value?.value == viewModel.currentStation.value?.value) {
            viewModel.currentStation.emit(null)
        }
    }
}
