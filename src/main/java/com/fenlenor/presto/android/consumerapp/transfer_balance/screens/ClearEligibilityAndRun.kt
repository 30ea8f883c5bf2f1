/*
 * Resets eligibilityState to null, then runs the given action synchronously.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

fun TransferBalanceViewModel.clearEligibilityAndRun(action: () -> Unit) {
    eligibilityState.value = null
    action()
}
