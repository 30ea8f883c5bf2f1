/*
 * Suspends while emitting false to purchaseCompleted for collectors to receive.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

suspend fun ShoppingCartVM.completeProductPurchaseOnNullStatus() {
    purchaseCompleted.emit(false)
}
