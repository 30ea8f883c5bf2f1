/*
 * Handles taps on a link in error text by running onClick, logging a transfer balance failure
 * event first when type is 0.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

/**
 * Link listener that runs [onClick]; with [type] 0 it also logs the transfer balance failure event.
 */
class ErrorLinkClickListener(val type: Int, val onClick: () -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (type) {
            0 -> {
                // The event is logged before onClick runs; any other type skips logging and only
                // runs the callback.
                FirebaseEventLogs.logEvent(
                    monitoringEvent = "TRANSFER_BALANCE_FAILURE",
                    screenName = "TransferBalanceErrorScreen"
                )
                onClick.invoke()
            }
            else -> onClick.invoke()
        }
    }
}
