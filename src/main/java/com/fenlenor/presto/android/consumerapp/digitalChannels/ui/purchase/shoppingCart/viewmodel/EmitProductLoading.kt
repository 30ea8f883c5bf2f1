/*
 * Puts the products UI state flow into Loading; the function suspends, so it must be called from a
 * coroutine.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState

internal suspend fun ShoppingCartVM.emitProductLoading() =
    productsUiStateFlow.emit(ProductsUiState.Loading)
