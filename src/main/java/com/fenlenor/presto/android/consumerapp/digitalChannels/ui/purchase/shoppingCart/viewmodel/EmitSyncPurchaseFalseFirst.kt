/*
 * Emits false on purchaseSyncFlow, suspending the caller until the emit returns.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun ShoppingCartVM.emitSyncPurchaseFalseFirst() {
    purchaseSyncFlow.emit(value = false)
}
