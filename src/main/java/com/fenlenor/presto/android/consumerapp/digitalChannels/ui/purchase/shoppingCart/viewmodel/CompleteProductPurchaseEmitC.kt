/*
 * Emits false on the view model's processing flow, suspending until collectors accept it.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun completeProductPurchaseEmitC(
    viewModel: ShoppingCartVM
) {
    viewModel.processingFlow.emit(false)
}
