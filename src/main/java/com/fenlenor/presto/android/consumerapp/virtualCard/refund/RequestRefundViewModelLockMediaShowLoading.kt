/*
 * Turns the loading indicator on by emitting true to isLoading.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

internal suspend fun RequestRefundViewModel.lockMediaShowLoading() {
    isLoading.emit(true)
}
