/*
 * Marks loading as started by emitting true on the view model's _isLoading flow.
 */
package com.fenlenor.presto.android.consumerapp.loyality

internal suspend fun ViewLoyaltyDetailsViewModel.emitLoadingTrue() {
    _isLoading.emit(true)
}
