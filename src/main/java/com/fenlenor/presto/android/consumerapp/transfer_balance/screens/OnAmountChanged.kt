/*
 * Stores the entered value times 100, so 12.5 becomes 1250.0 in transferAmount.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

fun TransferBalanceViewModel.onAmountChanged(value: Double) {
    transferAmount = value * 100
}
