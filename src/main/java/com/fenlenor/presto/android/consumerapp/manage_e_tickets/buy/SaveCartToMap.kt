/*
 * Rebuilds cartMap from the given carts and publishes the number of map entries to ticketCounter.
 * An empty list leaves the map empty and emits 0.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel

suspend fun BuyETicketViewModel.saveCartToMap(carts: List<CartModel>) {
    try {
        cartMap.clear()
        // E-ticket items get a generated key; all other items are keyed by their position
        carts.forEachIndexed { index, item ->
            if (item.quantity > 0 && (item.productType == "TICKT_MOB" || item.productType == "TICKT_PRINT")) {
                val key = getCartMapKey(ticketsCart = item)
                cartMap[key] = item
            } else {
                cartMap[index.toString()] = item
            }
        }
        // This counts map entries, not input items: if two e-ticket items produce the same key,
        // the later one replaces the earlier, so three carts give 2.
        ticketCounter.emit(cartMap.size)

    }catch (ex: Exception) {
        ex.message
    }
}
