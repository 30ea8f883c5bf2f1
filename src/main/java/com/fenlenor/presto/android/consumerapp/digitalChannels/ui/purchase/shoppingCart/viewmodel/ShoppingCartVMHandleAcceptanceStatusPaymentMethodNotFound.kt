/*
 * Emits false on the view model's progressValue flow, turning progress off for this status.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal class ShoppingCartVMHandleAcceptanceStatusPaymentMethodNotFound(private val viewModel: ShoppingCartVM) {
    suspend fun execute() {
        viewModel.progressValue.emit(false)
    }
}
