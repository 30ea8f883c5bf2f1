/*
 * Emits false on the view model's processing flow, suspending until it is accepted.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun fetchOrderDetailsEmit(
    viewModel: ShoppingCartVM
) {
    viewModel.processingFlow.emit(false)
}
