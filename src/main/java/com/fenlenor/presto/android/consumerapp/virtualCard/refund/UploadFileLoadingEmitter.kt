/*
 * Emits false to the view model's isLoading flow; it must be called from a coroutine.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

internal suspend fun RequestRefundViewModel.emitUploadFileLoading() {
    this.isLoading.emit(false)
}
