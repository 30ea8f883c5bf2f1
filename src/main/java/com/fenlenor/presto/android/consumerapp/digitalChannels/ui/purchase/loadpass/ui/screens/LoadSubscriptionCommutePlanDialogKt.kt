/*
 * Shows the subscription commute plan content in a dialog, passing onClick through to it.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog

@Composable
fun LoadSubscriptionCommutePlanDialog(shouldShowDialog: MutableState<Boolean>, onClick: () -> Unit) {
    // Dismissing the dialog only clears the caller's shared shouldShowDialog flag.
    Dialog(onDismissRequest = { shouldShowDialog.value = false }, content = { SubscriptionCommutePlanContent(shouldShowDialog, onClick) })
}
