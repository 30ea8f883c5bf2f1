/*
 * Sets transferAmount to -1.0, which onAmountChanged cannot produce from non-negative input.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

fun TransferBalanceViewModel.onAmountCleared() {
    transferAmount = -1.0
}
