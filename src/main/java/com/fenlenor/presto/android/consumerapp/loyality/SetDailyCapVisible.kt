/*
 * Signals that the daily cap should be shown by emitting true.
 */
package com.fenlenor.presto.android.consumerapp.loyality

private suspend fun setDailyCapVisible(viewModel: ViewLoyaltyDetailsViewModel) { viewModel.dailyCapVisible.emit(true) }
