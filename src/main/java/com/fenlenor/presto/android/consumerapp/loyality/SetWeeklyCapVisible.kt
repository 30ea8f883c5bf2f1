/*
 * Signals that the weekly cap should be shown by emitting true.
 */
package com.fenlenor.presto.android.consumerapp.loyality

private suspend fun setWeeklyCapVisible(viewModel: ViewLoyaltyDetailsViewModel) { viewModel.weeklyCapVisible.emit(true) }
