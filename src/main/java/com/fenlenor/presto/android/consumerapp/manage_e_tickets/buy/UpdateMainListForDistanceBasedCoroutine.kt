/*
 * Merges the prices in priceMap, keyed by product id, and the cart quantities into the
 * distance-based rows of stationList, replaces the list, and then rebuilds the filtered list from
 * it.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.compose.runtime.mutableStateListOf
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel

/**
 * This function updates the distance based rows of stationList with the price from priceMap
 * (or their own price), unless passes are selected or no station price and station are set
 * */
@Suppress("DEPRECATION")
internal suspend fun BuyETicketViewModel.updateMainListForDistanceBased(priceMap: Map<String, String>?) {
    try {
        val selectedTicketType = selectedTicketType.value

        if (selectedTicketType.constant == "PASSES") {
            return
        }
        if (selectedStationPrice.value != null && currentStation.value != null) {

            val list = ArrayList<RowETicketModel>()
            stationList.forEach { model ->
                var otherModel = model

                if (model.fareMode == "DISTANCE_BASED") {
                    val cartMapKey = getCartMapKey(trip = model)
                    // The price is priceMap's string for productId, or else the row's own price
                    // turned into a string, parsed back to a Double; "4.25" gives 4.25. A
                    // non-numeric string throws before stationList is replaced, so the list is
                    // left as it was.
                    otherModel = model.copy(
                        productPrice = (priceMap?.get(model.productId)
                            ?: model.productPrice.toString()).toDouble(),
                        productQuantityAddedToApi = (cartMap[cartMapKey]?.quantity ?: 0),
                        productQuantity = (cartMap[cartMapKey]?.quantity ?: 1),
                    )
                }

                list.add(otherModel)
            }

            stationList = mutableStateListOf()
            stationList.addAll(list)

            // Called only after stationList is replaced, so the filtered list is built from the
            // new prices.
            createFilteredTicketList()
        }

    } catch (e: Exception) {
        e.message
    }
}
