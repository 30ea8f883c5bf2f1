/*
 * Stores a cart entry in cartMap under its computed key, replacing any entry with that key, then
 * emits the map size to ticketCounter.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel

internal suspend fun BuyETicketViewModel.updateCartMap(cartModel: CartModel) {
    try {
        val cartMapKey = getCartMapKey(ticketsCart = cartModel)
        cartMap[cartMapKey] = cartModel
        ticketCounter.emit(cartMap.size)
    } catch (e: Exception) {
        e.message
    }
}
