/*
 * Pushes an error state with the fixed code ACCOUNT_ID_NOT_FOUND onto the view model's products UI
 * state flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState

internal suspend fun ShoppingCartVM.emitAccountIdNotFound() =
    productsUiStateFlow.emit(ProductsUiState.Error("ACCOUNT_ID_NOT_FOUND"))
