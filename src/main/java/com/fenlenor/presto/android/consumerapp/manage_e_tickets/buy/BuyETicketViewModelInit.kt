/*
 * Startup routine for the buy e-ticket view model, run on a CoroutineScope. It loads dynamic
 * content and the cart id, seeds three flows from filter values, then loads agencies and products
 * in turn. Last, it starts two collectors.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A lambda to initialize coroutines.
 */
val initCoroutine: suspend CoroutineScope.(BuyETicketViewModel) -> Unit = { viewModel ->
    try {
        withContext(Dispatchers.IO) {
            viewModel.fetchDynamicContents()
        }
        withContext(Dispatchers.IO) {
            viewModel.setShoppingCartId()
        }
        viewModel.selectedStation.emit(viewModel.ticketTypeFilters)
        viewModel.transitAgencyFilter.emit(viewModel.durationFilters)
        viewModel.stationSearchQuery.emit(viewModel.concessionFilters)
        withContext(Dispatchers.IO) {
            viewModel.getTransitAgencies()
        }
        withContext(Dispatchers.IO) {
            viewModel.getEligibleProducts()
        }

        // Both collectors are launched as children of the receiving scope, so this lambda returns
        // without waiting for them.
        launch {
            viewModel.collectPassesAvailable()
        }
        launch {
            viewModel.selectedStationPrice.collect(CurrentStationCollector(viewModel))
        }
    } catch (e: Exception) {
        e.message
    }
}
