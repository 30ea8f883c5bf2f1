/*
 * Product loading is either in progress, failed with a message, or succeeded with a StateFlow that
 * carries the product list.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

import kotlinx.coroutines.flow.StateFlow

sealed class ProductsUiState {
    data object Loading : ProductsUiState()
    data class Success(val product: StateFlow<List<UIProduct>>) : ProductsUiState()
    data class Error(val message: String) : ProductsUiState()
}
