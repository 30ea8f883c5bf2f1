/*
 * States of an add-to-cart request: loading, success carrying the Product, or an error message.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

sealed class AddCartUiState {
    data object Loading : AddCartUiState()
    data class Success(val data: Product) : AddCartUiState()
    data class Error(val message: String) : AddCartUiState()
}
