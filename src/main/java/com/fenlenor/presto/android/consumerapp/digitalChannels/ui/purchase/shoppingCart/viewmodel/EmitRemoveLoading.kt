/*
 * Shows a loading state for a removal on exactly one flow, chosen by the promo flag.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

internal suspend fun ShoppingCartVM.emitRemoveLoading(promo: Boolean) {
    // True targets the promo code flow with its Loading state, and false targets the products
    // flow; the other flow's current state stays as it was.
    if (promo) {
        promoCodeStateFlow.emit(PromoCodeState.Loading)
    } else {
        productsUiStateFlow.emit(ProductsUiState.Loading)
    }
}
