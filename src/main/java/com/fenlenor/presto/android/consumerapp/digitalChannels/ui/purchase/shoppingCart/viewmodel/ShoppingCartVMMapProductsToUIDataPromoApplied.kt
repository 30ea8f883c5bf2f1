/*
 * Emits an Applied promo state built from the view model's current promo code and discount values.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal class ShoppingCartVMMapProductsToUIDataPromoApplied(private val viewModel: ShoppingCartVM) {
    suspend fun execute() {
        // Both values are read when this call runs, so they must already be set beforehand.
        viewModel._promoCodeState.emit(
                PromoCodeState.Applied(
                    code = viewModel._promoCode.value,
                    discountedPrice = viewModel._promoDiscount.value
                )
            )
    }
}
