/*
 * Ends the loading state by emitting false on the loading flow.
 */
package com.fenlenor.presto.android.consumerapp.loyality

internal suspend fun setLoadingFalse(viewModel: ViewLoyaltyDetailsViewModel) {
    viewModel._isLoading.emit(false)
}
