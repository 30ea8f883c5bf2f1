/*
 * Emits true on the view model's processing flow, suspending until it is accepted.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun generatePaymentTicketRefEmitTrue(
    viewModel: ShoppingCartVM
) {
    viewModel.processingFlow.emit(true)
}
