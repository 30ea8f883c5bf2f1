/*
 * Narrows the view model's stationList to the tickets matching the selected agency, ticket type,
 * duration filters and concession filters, stores the result in selectedStations and emits it to
 * stations. Each station must pass the type check, then a checked duration filter, then a checked
 * concession filter. It is added at most once, because each inner loop breaks after its first
 * match. pricesState, passesAvailable, isRoundTrip and both filter lists are read at call time, so
 * they must be set before invoking.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.compose.runtime.toMutableStateList
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel

/**
 * This class is used to get filtered ticket list.
 * @param viewModel passed in obj of the class
 * Builds the filtered ticket list from stationList using the selected ticket type, duration and
 * concession filters, stores it in selectedStations and emits it.
 */
internal class FilteredTicketListBlock(private val viewModel: BuyETicketViewModel){
    suspend operator fun invoke(){
        try {
            val selectedTicket = viewModel.selectedTicketType
            val supportedAgency = viewModel.pricesState
            val selectedTickets = ArrayList<RowETicketModel>()
            for(stations in viewModel.stationList){
                // With no value in pricesState, every station is skipped and the list ends up
                // empty.
                val agency = supportedAgency.value ?: continue
                val isSupport = stations.transitAgencyId == agency.value
                // TICKT_MOB and TICKT_PRINT stations must match the selected type; when
                // passesAvailable is true they also need a distance-based fare, a positive price
                // and a matching round-trip flag. PASSES accepts only priced products that are not
                // distance-based.
                if(isSupport &&
                            (((selectedTicket.value.constant == "TICKT_MOB" || selectedTicket.value.constant == "TICKT_PRINT")
                                    && selectedTicket.value.constant == stations.ticketTypeConst && (!viewModel.passesAvailable.value || (
                                ((stations.fareMode == "DISTANCE_BASED")) && stations.productPrice > 0.0 && (viewModel.isRoundTrip.value == (stations.isReturnTrip))))) ||
                                (selectedTicket.value.constant == "PASSES" && !(stations.fareMode == "DISTANCE_BASED") && stations.productPrice > 0.0))
                          ){
                    // With no duration filters, no station is kept.
                    if (viewModel.durationFilters.isEmpty()) {
                           continue
                    }else {
                        for (perDuration in viewModel.durationFilters) {
                            // A checked ALL filter matches every duration, and a checked
                            // CALENDAR_ALIGNED filter matches weekend passes.
                            if ((perDuration.isChecked!! && perDuration.duration == "ALL") || (perDuration.isChecked!! && perDuration.duration == stations.duration) || (perDuration.isChecked!! && perDuration.duration == "CALENDAR_ALIGNED" && stations.isWeekEndPass)
                            ) {
                                if (viewModel.concessionFilters.isEmpty()) {
                                  // Empty concession filters end the duration loop without adding
                                  // the station.
                                  break
                                } else{
                                    for (perConcession in viewModel.concessionFilters) {
                                        // A checked -5 filter matches any concession, and a
                                        // checked -6 filter matches only group passes.
                                        if (((perConcession.isChecked == true && perConcession.eligibleConcession == -5)
                                                    || (perConcession.isChecked == true && perConcession.eligibleConcession == stations.eligibleConcession)) ||
                                            (perConcession.isChecked == true && perConcession.eligibleConcession == -6
                                                    && stations.productSubType == "GROUP_PASS")
                                        ) {
                                            selectedTickets.add(stations)
                                            break
                                        }
                                    }
                                }
                                // Stops at the first matching duration, whether or not a
                                // concession matched.
                                break
                            }
                        }
                    }
                }
            }
            // Reindexes from 0 and restores the quantity already sent to the cart, or 1 if none:
            // an added quantity of 3 gives 3, and 0 gives 1.
            selectedTickets.mapIndexed {
                    index, rowCartModel ->  rowCartModel.copy(indexFilteredList = index, productQuantity = if(rowCartModel.productQuantityAddedToApi > 0) rowCartModel.productQuantityAddedToApi else 1, productQuantityAddedToApi = rowCartModel.productQuantityAddedToApi)
            }.toMutableStateList().also { viewModel.selectedStations = it }

            if(selectedTicket.value.constant == "PASSES") {
                if (viewModel.selectedStations.size > 1) {
                    // Puts weekend passes first, because true sorts above false when descending.
                    viewModel.selectedStations.sortByDescending { it.isWeekEndPass }
                }
                // Indexes are reassigned after the sort so that indexFilteredList matches each
                // item's new position.
                viewModel.selectedStations.forEachIndexed { index, rowCartModel ->  viewModel.selectedStations[index] = rowCartModel.copy(indexFilteredList = index)
                }
            }

            viewModel.stations.emit(viewModel.selectedStations)
            val agency = supportedAgency.value
            for(station in viewModel.selectedStations){
                station.toString()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
