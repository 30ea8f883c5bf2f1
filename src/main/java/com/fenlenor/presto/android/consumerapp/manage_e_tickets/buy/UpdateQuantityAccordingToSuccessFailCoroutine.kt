/*
 * Brings a row in line with an API result, using the row's indexMainList for stationList and its
 * indexFilteredList for selectedStations. On success the requested quantity is marked as added in
 * both lists. On failure the filtered row goes back to the quantity already added, and stations
 * emits selectedStations after each change.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel

@Suppress("DEPRECATION")
internal suspend fun BuyETicketViewModel.updateQuantityAccordingToSuccessFail(
    index: RowETicketModel,
    success: Boolean
) {
    try {
        if (success) {
            stationList[index.indexMainList].productQuantityAddedToApi =
                index.productQuantity

            selectedStations[index.indexFilteredList] = index.copy(
                productQuantityAddedToApi = index.productQuantity,
            )

            stations.emit(selectedStations)
        } else {
            // A request for 4 with 2 already added shows 2 again, and with 0 added it shows 1; a
            // failed request for 1 leaves the row unchanged.
            if (index.productQuantity > 1) {
                val addedToApi = stationList[index.indexMainList].productQuantityAddedToApi

                selectedStations[index.indexFilteredList] = index.copy(
                    productQuantity = if (addedToApi > 0) addedToApi else 1,
                )

                stations.emit(selectedStations)
            }

        }
    } catch (e: Exception) {
        e.message
    }
}
