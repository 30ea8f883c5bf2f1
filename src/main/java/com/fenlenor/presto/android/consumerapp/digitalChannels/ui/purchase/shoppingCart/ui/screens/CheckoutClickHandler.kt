/*
 * Handles a checkout button press, with the behaviour picked by mode. Mode 0 logs a checkout
 * event, then confirms only when every cart product is eligible and otherwise raises the warning
 * flag. Any other mode writes false and an empty string into the two holders, then confirms.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableState

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.LoadProduct
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

class CheckoutClickHandler(
    private val showWarning: MutableState<Any?>,
    private val onConfirm: () -> Unit,
    private val cartItems: MutableState<Any?>,
    private val mode : Int
) : () -> Unit {

    override fun invoke() {
        when(mode)
        {
            0 ->
            {
                FirebaseEventLogs.logEvent(
                    "CHECKOUT_CART_CONFIRM", "ShoppingCartScreen"
                )
                // The cast assumes the holder contains LoadProduct items. An empty cart passes,
                // because all returns true, so onConfirm runs. With two items where one is
                // ineligible, the result is false: the warning flag is set and onConfirm is
                // skipped.
                val areAllProductsEligible = (cartItems.value as List<*>).all { item ->
                    (item as LoadProduct).isEligible
                }

                if (areAllProductsEligible) {
                    onConfirm()
                } else {
                    showWarning.value = true
                }
            }
            else ->
            {
                cartItems.value = false
                showWarning.value = ""
                onConfirm()
            }
        }

    }
}
