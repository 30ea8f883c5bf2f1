/*
 * Signals that the yearly cap should be shown by emitting true.
 */
package com.fenlenor.presto.android.consumerapp.loyality

private suspend fun setYearlyCapVisible(viewModel: ViewLoyaltyDetailsViewModel) { viewModel.yearlyCapVisible.emit(true) }
