/*
 * Emits CREATE_PIN_EMPTY on pinValidationStateFlow, the same flow the confirm-PIN validators in
 * this package use.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation

suspend fun PhysicalCCVM.validateCreatePinEmpty() {
    pinValidationStateFlow.emit(TextFieldValidation.CREATE_PIN_EMPTY)
}
