package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

/**
 * Always emits false; the caller may suspend until the emit completes.
 */
suspend fun ShoppingCartVM.completeProductPurchaseNested5() {
    purchaseCompleted.emit(false)
}
