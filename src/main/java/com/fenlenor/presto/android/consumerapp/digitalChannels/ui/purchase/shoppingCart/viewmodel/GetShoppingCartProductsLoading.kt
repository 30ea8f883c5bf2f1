/*
 * Emits the Loading promo code state on the view model's promo code state flow and suspends until
 * that emission is accepted.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal suspend fun getShoppingCartProductsLoading(
    viewModel: ShoppingCartVM
) {
    viewModel.promoCodeStateFlow.emit(
        PromoCodeState.Loading
    )
}
