/*
 * Reports a missing payment choice by emitting NO_PAY_OPTION_SELECTED on the view model's
 * validationErrors flow, leaving progress state untouched.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.ValidationError

internal class ShoppingCartVMHandlePaymentNoPayOption(private val viewModel: ShoppingCartVM) {
    suspend fun execute() {
        viewModel.validationErrors.emit(ValidationError.NO_PAY_OPTION_SELECTED)
    }
}
