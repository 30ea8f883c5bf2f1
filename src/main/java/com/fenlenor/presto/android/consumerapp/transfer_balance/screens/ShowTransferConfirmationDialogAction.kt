/*
 * Only suspends until setButtonLoader finishes and does nothing else.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

suspend fun showTransferConfirmationDialogAction(
    setButtonLoader: suspend () -> Unit
) {
    setButtonLoader()
}
