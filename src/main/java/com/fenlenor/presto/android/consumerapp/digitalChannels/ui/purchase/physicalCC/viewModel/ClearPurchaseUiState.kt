/*
 * Resets the purchase and order-shipping state flows of PhysicalCCVM to their neutral values
 * through direct value assignments, so callers need no coroutine.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState

fun PhysicalCCVM.clearPurchaseUIState() {
    // The purchase state's neutral value is an Error that carries NO_ERROR.
    purchaseUiStateFlow.value = PurchaseUiState.Error(UIEvent.NO_ERROR)
    orderShippingStateFlow.value = OrderShippingUiState.NothingState
}
