/*
 * Suspends until false is emitted on the view model's processing flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun completeProductPurchaseEmitB(
    viewModel: ShoppingCartVM
) {
    viewModel.processingFlow.emit(false)
}
