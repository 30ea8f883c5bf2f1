/*
 * Suspends while errorEvent is collected, passing each event to ErrorEventCollector, which sets
 * errorState to true for the error kinds it lists.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableState

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent

import kotlinx.coroutines.flow.SharedFlow

internal suspend fun collectErrorEvents(
    errorEvent: SharedFlow<ERROREvent>, errorState: MutableState<Boolean>,
) {
    // Collecting a SharedFlow never completes normally, so this call returns only when the calling
    // coroutine is cancelled.
    errorEvent.collect(ErrorEventCollector(errorState))
}
