/*
 * Resets purchaseUiState by assigning an Error state that wraps UIEvent.NO_ERROR. It does not
 * suspend, so it can be called outside a coroutine.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState

fun ShoppingCartVM.clearPurchaseUIState() {
    purchaseUiState.value = PurchaseUiState.Error(UIEvent.NO_ERROR)
}
