/*
 * Rebuilds stationList from copies of its rows with cart quantities applied, so the list shows
 * what is already in cartMap, and then swaps in a new state list holding those copies.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.compose.runtime.mutableStateListOf
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel

internal suspend fun BuyETicketViewModel.updateMainListByCart() {
    try {
        val list = ArrayList<RowETicketModel>()
        stationList.forEach { model ->
            val cartMapKey = getCartMapKey(trip = model)

            // A cart quantity of 3 sets both fields to 3; a row with no cart entry gets 0 added to
            // the API and 1 shown.
            val otherModel = model.copy(
                productQuantityAddedToApi = (cartMap[cartMapKey]?.quantity ?: 0),
                productQuantity = (cartMap[cartMapKey]?.quantity ?: 1),
            )


            list.add(otherModel)
        }


        stationList = mutableStateListOf()
        stationList.addAll(list)


    } catch (e: Exception) {
        e.message
    }
}
