package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel

/**
 * This class is used to check if PRODUCT EXISTS IN CART OF FUND or COMMUTEPLAN
 * @param viewModel passed in obj of the class
 * @param carts cart items; isPricesRequested is set to true if any of them is a fund or commute plan product
 */
internal class CheckCartOtherProductsBlock(
    private val viewModel: BuyETicketViewModel,
    private val carts: List<CartModel>
){
    suspend operator fun invoke(){
        try {
                // "FUND" matches anywhere in productType, ignoring case, while "COMMUTE_PLAN" must
                // match exactly. An empty cart sets the flag to false.
                viewModel.isPricesRequested = carts.any {
                it.productType?.contains("FUND",ignoreCase = true) == true || it.productType == "COMMUTE_PLAN"
            }

        } catch (e: Exception) {
            e.message
        }
    }
}
