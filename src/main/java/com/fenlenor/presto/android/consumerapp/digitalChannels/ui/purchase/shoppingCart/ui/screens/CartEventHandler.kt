/*
 * Routes one shopping-cart screen event to ShoppingCartVM, using the action code fixed at
 * construction to decide how to read the payload. Action 0 reads it as an index into the payment
 * methods list, 1 as the id of a cart item to remove, and any other value as a promo code to apply
 * or swap. The payload is cast without checking, so each caller must pass the type that matches
 * its action, or the cast throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

internal class CartEventHandler(
    private val viewModel: ShoppingCartVM,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (action) {
            0 -> {
                val index = payload as Int
                // The index is stored even when the list has no entry for it. In that case the
                // previous _paymentMethods is kept.
                viewModel._selectedPromoCodeIndex = index
                val card = viewModel.paymentMethodsList
                val paymentMethods: PaymentMethods? = card.getOrNull(index)
                if (paymentMethods != null) {
                    viewModel._paymentMethods = paymentMethods
                }
            }
            1 -> {
                FirebaseEventLogs.logEvent("SHOPPING_CART_REMOVE", "ShoppingCartScreen")
                viewModel.removeCartItem(payload as String, 6)
            }
            else -> {
                val code = payload as String
                // A promo code is already applied: remember the new one and remove the old promo item
                if (viewModel.promoCodeUI.value is PromoCodeState.Applied) {
                    viewModel._promoCode.value = code
                    // Finds the id of the first cart item typed PROMO_CODE and falls back to an
                    // empty string when no such item exists.
                    val promoProductId = viewModel.cartItems
                        .firstOrNull { it.productType == "PROMO_CODE" }
                        ?.productId
                        ?: ""
                    viewModel.removeCartItem(promoProductId, 2)
                } else {
                    // Any state other than Applied means no code is on the cart yet, so the code
                    // is applied directly instead of replacing one.
                    viewModel.applyPromoCode(code, true)
                }
            }
        }
    }
}
