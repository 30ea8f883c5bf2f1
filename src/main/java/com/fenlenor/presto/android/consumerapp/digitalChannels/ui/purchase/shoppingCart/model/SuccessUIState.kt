/*
 * Models three screen states: loading, success holding a ShoppingCartRoute.SuccessScreen, or error
 * with a message.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute

/**
 * Sealed, so a when over it can be exhaustive without an else branch.
 */
sealed class SuccessUIState {
    data object Loading : SuccessUIState()
    data class Success(val data: ShoppingCartRoute.SuccessScreen) : SuccessUIState()
    data class Error(val message: String) : SuccessUIState()
}
