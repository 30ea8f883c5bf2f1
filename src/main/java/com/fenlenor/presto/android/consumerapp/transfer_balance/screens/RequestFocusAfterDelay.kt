/*
 * Suspends the caller for 300 milliseconds, then asks the given requester for focus.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun requestFocusAfterDelay(focus: FocusRequester) {
    delay(300)
    focus.requestFocus()
}
