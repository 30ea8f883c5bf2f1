/*
 * Suspends until false has been emitted on the view model's processing flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun generatePaymentTicketRefEmitFalse(
    viewModel: ShoppingCartVM
) {
    viewModel.processingFlow.emit(false)
}
