/*
 * Suspends while emitting false to the view model's processing flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun completeProductPurchaseEmitMaxUnusedTickets(
    viewModel: ShoppingCartVM
) {
    viewModel.processingFlow.emit(false)
}
