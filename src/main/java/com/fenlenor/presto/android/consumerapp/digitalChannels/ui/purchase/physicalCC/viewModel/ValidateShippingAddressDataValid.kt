/*
 * Marks the shipping address as validated by emitting SHIPPING_ADDRESS_VALIDATED on the view
 * model's flow; callable only from a coroutine.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation

suspend fun PhysicalCCVM.validateShippingAddressDataValid() {
    shippingValidationStateFlow.emit(TextFieldValidation.SHIPPING_ADDRESS_VALIDATED)
}
