/*
 * Emits false on the view model's processing flow and returns once it is delivered.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun completeProductPurchaseEmitMediaLimitExceeded(
    viewModel: ShoppingCartVM
) {
    viewModel.processingFlow.emit(false)
}
