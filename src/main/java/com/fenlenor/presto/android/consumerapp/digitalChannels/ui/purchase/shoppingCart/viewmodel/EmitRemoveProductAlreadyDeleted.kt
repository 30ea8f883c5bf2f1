/*
 * Emits the products error productAlreadyDeleted onto the products UI state flow, the same
 * emission that emitRemoveAlreadyDeleted makes.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState

internal suspend fun ShoppingCartVM.emitRemoveProductAlreadyDeleted() {
    productsUiStateFlow.emit(ProductsUiState.Error("productAlreadyDeleted"))
}
