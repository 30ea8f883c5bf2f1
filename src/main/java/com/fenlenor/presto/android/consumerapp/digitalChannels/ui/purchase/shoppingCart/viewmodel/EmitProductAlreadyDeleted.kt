/*
 * Emits on productsUiStateFlow an Error state carrying the "productAlreadyDeleted" message, for
 * the flow's collectors to show.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState

internal suspend fun ShoppingCartVM.emitProductAlreadyDeleted() {
    productsUiStateFlow.emit(
        value = ProductsUiState.Error(
            "productAlreadyDeleted",
        ),
    )
}
