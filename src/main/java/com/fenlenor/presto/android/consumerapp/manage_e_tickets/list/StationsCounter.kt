/*
 * Takes one reply of station domain values into the shared list and, once every stop type has
 * answered, saves the combined list on the IO dispatcher.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun ETicketListViewModel.onStationsPageLoaded(
    counter: Ref.IntRef,
    response: QueryDomainValuesResponse,
    stationsList: ArrayList<DomainValuesItem?>,
    stopsTypes: List<Int>,
) {
    // The count goes up before the empty check, so a reply with no values still counts toward
    // stopsTypes.size.
    counter.element++
    val list = response.domainValues
    if (!list.isNullOrEmpty()) stationsList.addAll(list)
    // Save the stations once every requested stop type has answered
    if (counter.element == stopsTypes.size) {
        withContext(Dispatchers.IO) {
            savedStationMap(stationsList)
        }
    }
}
