/*
 * Extension on BuyETicketViewModel that saves a list of cart items and, when a row is selected,
 * adds that row to the cart subject to a quantity cap. The cart check and save run first on the IO
 * dispatcher. With no selected row, the main list is refreshed from the cart and the filtered list
 * is rebuilt; otherwise the row goes through AddRemoveFromCartBlock. Both paths end by emitting
 * GetShoppingCartSuccess, except when the cap is exceeded.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.CartBottomSheetModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BuyETicketViewModel.addSelectedRowToCart(
    cartItems: List<CartModel>,
    selectedRow: RowETicketModel?,
) {
    withContext(Dispatchers.IO) { CheckCartOtherProductsBlock(this@addSelectedRowToCart, cartItems)() }
    // Each withContext suspends until its block finishes, so these IO steps run strictly one after
    // another, and the cart is saved before any list is rebuilt.
    withContext(Dispatchers.IO) { saveCartToMap(cartItems) }
    if (selectedRow == null) {
        withContext(Dispatchers.IO) {
            updateMainListByCart()
        }
        // Runs back on the caller's context, only after updateMainListByCart has returned.
        createFilteredTicketList()
    } else {
        // Quantity already in the cart, not counting the entry for the selected row itself
        val selectedQuantity =
            cartItems.filterNot { it.productId == selectedRow.productId && it.concessionId == selectedRow.eligibleConcession && it.productType == selectedRow.ticketTypeConst && it.tAId == selectedRow.transitAgencyId }
                .sumOf { it.quantity }
        val totalGivenQuantity = selectedRow.productQuantity + selectedQuantity
        // The cap applies to the combined quantity: a row of 2 with 4 already in the cart gives 6,
        // which is rejected, while 3 plus 2 gives 5, which is allowed.
        if (totalGivenQuantity > 5) {
            apiState.emit(
                ApiStateETicket.AddRemoveFromCartError(
                    CartBottomSheetModel(
                        "ERROR",
                        getStringForResource(
                            R.string.can_not_add_to_cart,
                            translations
                        ),
                        getStringForResource(
                            R.string.maximum_e_ticket_added_to_cart,
                            translations
                        )
                    )
                )
            )
            // Returning here skips the success emission at the end, so apiState carries only the
            // error.
            return
        } else {
            withContext(Dispatchers.IO) { AddRemoveFromCartBlock(this@addSelectedRowToCart, selectedRow)() }
        }
    }
    apiState.emit(
        ApiStateETicket.GetShoppingCartSuccess()
    )
}
