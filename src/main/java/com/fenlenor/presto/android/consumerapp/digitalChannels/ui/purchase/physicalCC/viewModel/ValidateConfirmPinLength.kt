/*
 * Emits CONFIRM_PIN_LENGTH on pinValidationStateFlow; no length is checked here, so callers decide
 * when it applies.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation

suspend fun PhysicalCCVM.validateConfirmPinLength() {
    pinValidationStateFlow.emit(TextFieldValidation.CONFIRM_PIN_LENGTH)
}
