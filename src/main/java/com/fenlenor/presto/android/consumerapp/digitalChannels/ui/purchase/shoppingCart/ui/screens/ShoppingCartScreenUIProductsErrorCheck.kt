/*
 * A suspend step that shows an alert when the products state is an Error with one of three
 * specific messages. It sets showAlert to true in that case and never sets it back to false, so
 * clearing the alert is left to whoever owns showAlert.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState
import kotlinx.coroutines.CoroutineScope

class ShoppingCartScreenUIProductsErrorCheck(
    val productsState: State<ProductsUiState>,
    val showAlert: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the state is not an Error, the safe cast gives null, so no branch matches and nothing
        // changes.
        if ((productsState.value as? ProductsUiState.Error)?.message == "allProductsInIneligibleList") {
            showAlert.value = true
        } else if ((productsState.value as? ProductsUiState.Error)?.message == "productAlreadyDeleted") {
            showAlert.value = true
        } else if ((productsState.value as? ProductsUiState.Error)?.message == "ACCOUNT_ID_NOT_FOUND") {
            showAlert.value = true
        }
    }
}
