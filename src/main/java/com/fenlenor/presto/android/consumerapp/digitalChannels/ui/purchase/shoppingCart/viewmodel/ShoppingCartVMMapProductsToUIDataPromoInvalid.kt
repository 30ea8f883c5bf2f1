/*
 * Emits an Error promo state holding the rejected code, then clears the stored promo code.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal class ShoppingCartVMMapProductsToUIDataPromoInvalid(private val viewModel: ShoppingCartVM) {
    suspend fun execute() {
        viewModel._promoCodeState.emit(
                PromoCodeState.Error(
                    message = "PROMO_CODE_INVALID",
                    invalidPromoCode = viewModel._promoCode.value
                )
            )
        // Cleared only after the emit, so the error state still carries the rejected code;
        // swapping the steps would lose it.
        viewModel._promoCode.value =""
    }
}
