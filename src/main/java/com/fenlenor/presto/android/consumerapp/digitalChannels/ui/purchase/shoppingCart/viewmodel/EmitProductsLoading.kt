/*
 * Moves the products screen state to Loading by emitting ProductsUiState.Loading on
 * productsUiStateFlow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState

internal suspend fun ShoppingCartVM.emitProductsLoading() {
    productsUiStateFlow.emit(value = ProductsUiState.Loading)
}
