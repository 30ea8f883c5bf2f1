/*
 * Reacts to a cart-removal result. Removing a promo clears the removing flag and reloads the cart
 * with the pending promo code. Removing an item can reset all promo state, then decrements
 * ShoppingCart, marks BuyETicketActivity for reload, and refreshes or reloads the cart. A failed
 * removal shows an error from a view-model coroutine.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ShoppingCart
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartStatus
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketActivity
import kotlinx.coroutines.launch

class CartRemoveHandler(val promo: Boolean, val viewModel: ShoppingCartVM, val clearState: Boolean) : (Any?) -> Unit{
    override fun invoke(data: Any?) {
        val cartStatus = data as CartStatus
        if (cartStatus.success) {

            if (promo) {
                viewModel.isRemovingPromo.value = false
                viewModel.loadShoppingCart(viewModel.pendingPromoCode.value, true)
            } else {
                if(clearState){
                    // The clear runs in a launched coroutine. The promo fields below are reset
                    // without waiting for it.
                    viewModel.viewModelScope.launch {
                        viewModel.clearCartAfterRemove()
                    }
                    viewModel.promoCode.value = ""
                    viewModel.promoDiscount.value = 0
                    viewModel.discountedTotal.value = 0
                    viewModel.isPromoApplied.value = false
                }
                ShoppingCart.decrement()
                BuyETicketActivity.needsCartReload = true
                // Coming from checkout triggers a refresh. Otherwise the cart is reloaded with an
                // empty promo code and false.
                if (viewModel.isFromCheckout) {
                    viewModel.refreshShoppingCart()
                } else {
                    viewModel.loadShoppingCart("", false)
                }
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel.showRemoveError()
            }
        }
    }
}
