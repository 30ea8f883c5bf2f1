package com.fenlenor.presto.android.consumerapp.virtualCard.refund

/**
 * Sets the loading flag on so the UI shows progress.
 */
internal suspend fun RequestRefundViewModel.lockMedia22() {
    isLoading.emit(true)
}
