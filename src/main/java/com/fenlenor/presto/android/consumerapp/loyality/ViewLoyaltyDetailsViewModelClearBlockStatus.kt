package com.fenlenor.presto.android.consumerapp.loyality

/**
 * Resets the block status for a card that is not blocked.
 */
internal suspend fun ViewLoyaltyDetailsViewModel.clearBlockStatus() {
    // Emits null so the block status from a previous card does not carry over.
    agencyDetails.emit(null)
}
