/*
 * Emits a products error with code productAlreadyDeleted; emitRemoveProductAlreadyDeleted sends
 * the same code on the same flow, so both produce identical states.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState

internal suspend fun ShoppingCartVM.emitRemoveAlreadyDeleted() =
    productsUiStateFlow.emit(ProductsUiState.Error("productAlreadyDeleted"))
