/*
 * Emits PIN_LENGTH on pinValidationStateFlow and takes no PIN argument, so the caller must measure
 * the input itself.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation

suspend fun PhysicalCCVM.validatePinLength() {
    pinValidationStateFlow.emit(TextFieldValidation.PIN_LENGTH)
}
