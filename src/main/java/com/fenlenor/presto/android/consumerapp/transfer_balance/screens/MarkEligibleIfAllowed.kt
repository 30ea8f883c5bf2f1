/*
 * Sets the flag to true only when checkTransferEligibility passes; a failed check leaves it
 * unchanged and never sets it to false.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.runtime.MutableState

suspend fun markEligibleIfAllowed(
    viewModel: TransferBalanceViewModel,
    isEligibleCheck: MutableState<Boolean>
) {
    if (viewModel.checkTransferEligibility()) {
        isEligibleCheck.value = true
    }
}
