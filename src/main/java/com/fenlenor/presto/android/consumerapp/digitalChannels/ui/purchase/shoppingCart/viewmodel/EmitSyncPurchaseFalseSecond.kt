/*
 * Emits false on purchaseSyncFlow, with the same effect as emitSyncPurchaseFalseFirst.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun ShoppingCartVM.emitSyncPurchaseFalseSecond() {
    purchaseSyncFlow.emit(value = false)
}
