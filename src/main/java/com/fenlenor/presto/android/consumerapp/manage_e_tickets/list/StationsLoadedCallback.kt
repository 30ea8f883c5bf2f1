package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref

/**
 * Callback for processing loaded station data.
 *
 * It invokes `onStationsPageLoaded` in the view model's scope to perform further processing.
 *
 * Parameters:
 * - viewModel: The ViewModel used for managing station data and application state.
 * - counter: A counter used to track the progress of station processing.
 * - stations: A mutable list of station data.
 * - results: A list of station data.
 *
 * Returns: Unit (no return value)
 */

class StationsLoadedCallback(
    private val viewModel: ETicketListViewModel,
    private val counter: Ref.IntRef,
    private val stations: ArrayList<DomainValuesItem?>,
    private val results: List<Int>,
) : Function1<Any, Unit> {

    /**
     * Processes the loaded station data by invoking `onStationsPageLoaded`.
     *
     * Parameters:
     * - response: The `QueryDomainValuesResponse` containing station query results.
     *
     * Returns: Unit (no return value)
     */
    override fun invoke(response: Any) {
        // Launching a coroutine within the view model's scope to handle asynchronous processing
        viewModel.viewModelScope.launch {
            // counter is a shared Ref.IntRef box, so changes made here are seen by every holder of
            // the same box. Work runs after invoke returns and is cancelled if the view model is
            // cleared.
            viewModel.onStationsPageLoaded(counter, response as QueryDomainValuesResponse, stations, results)
        }
    }
}
