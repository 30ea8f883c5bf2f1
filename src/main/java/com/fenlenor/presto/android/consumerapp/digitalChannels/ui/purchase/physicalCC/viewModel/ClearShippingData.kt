/*
 * Resets shipping input: the shipping field validation is cleared first, then order shipping
 * returns to NothingState.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation

suspend fun PhysicalCCVM.clearShippingData() {
    // emit suspends, unlike the assignments in clearPurchaseUIState, so this needs a coroutine.
    shippingValidationStateFlow.emit(TextFieldValidation.NO_ERROR)
    orderShippingStateFlow.emit(OrderShippingUiState.NothingState)
}
