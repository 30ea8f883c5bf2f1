/*
 * Switches progress on by emitting true to the view model's progressValue flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal class ShoppingCartVMHandlePaymentProgressOn(private val viewModel: ShoppingCartVM) {
    suspend fun execute() {
        viewModel.progressValue.emit(true)
    }
}
