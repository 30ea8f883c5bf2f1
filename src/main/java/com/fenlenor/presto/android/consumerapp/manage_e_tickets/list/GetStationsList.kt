/*
 * Emits a loading state, then sends one domain-values query per stop type. All queries share one
 * counter and one result list through StationsLoadedCallback, so the answers from separate calls
 * end up in a single place. A failed query goes to ETicketListResultHandler with code 0.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import kotlin.jvm.internal.Ref

internal suspend fun ETicketListViewModel.getStationsList() {
    try {
        ticketsState.emit(ApiStateETicket.GetStationsLoading)
        val stopsTypes = listOf(1, 14)
        val stationsList = ArrayList<DomainValuesItem?>()
        // Lives outside the loop so that both requests count into the same value.
        val counter = Ref.IntRef()
        stopsTypes.forEach { type ->
            var domain = "STOPS_$type"
            // Both listed types become SALES_STOPS_<type>, so type 14 queries SALES_STOPS_14; any
            // other type would keep STOPS_<type>.
            when (type) {
                1 -> {
                    domain = "SALES_STOPS_$type"
                }

                14 -> {
                    domain = "SALES_STOPS_$type"
                }

                else -> {

                }
            }


            val request = QueryDomainValuesRequest(domain)
            collectApiCall(remoteDataSource.atsDataSource.queryDomainValues(request),
                StationsLoadedCallback(this, counter, stationsList, stopsTypes),
                { ETicketListResultHandler(this, 0).invoke(it) },
                {})
        }
    } catch (ex: Exception) {
        ex.message
    }
}
