/*
 * Signals that the monthly cap should be shown by emitting true.
 */
package com.fenlenor.presto.android.consumerapp.loyality

private suspend fun setMonthlyCapVisible(viewModel: ViewLoyaltyDetailsViewModel) { viewModel.monthlyCapVisible.emit(true) }
