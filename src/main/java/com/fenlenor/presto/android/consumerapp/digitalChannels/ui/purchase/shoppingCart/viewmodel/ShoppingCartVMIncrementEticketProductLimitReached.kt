/*
 * Signals the e-ticket limit by emitting true on the increment flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal class ShoppingCartVMIncrementEticketProductLimitReached(private val viewModel: ShoppingCartVM) {
    suspend fun execute() {
        viewModel._eTicketIncrement.emit(true)
        // Assigned after the suspending emit, so this flag changes only once emission returns.
        viewModel.maxETicketBottomSheetState.value = true
    }
}
