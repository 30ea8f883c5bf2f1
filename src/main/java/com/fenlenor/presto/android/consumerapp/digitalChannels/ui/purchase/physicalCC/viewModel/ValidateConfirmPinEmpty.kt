/*
 * Emits CONFIRM_PIN_EMPTY on pinValidationStateFlow without reading any PIN text, so callers
 * decide when it applies.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation

suspend fun PhysicalCCVM.validateConfirmPinEmpty() {
    pinValidationStateFlow.emit(TextFieldValidation.CONFIRM_PIN_EMPTY)
}
