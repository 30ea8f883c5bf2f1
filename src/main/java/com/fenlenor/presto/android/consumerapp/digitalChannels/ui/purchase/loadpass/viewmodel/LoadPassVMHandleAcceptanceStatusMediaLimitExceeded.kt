/*
 * Reports a media-limit rejection to the UI by emitting one event on the view model's shared UI
 * event flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent

internal class LoadPassVMHandleAcceptanceStatusMediaLimitExceeded(private val viewModel: LoadPassVM) {
    suspend operator fun invoke() {
        // Since invoke suspends, callers must run it inside a coroutine.
        viewModel.uiEventsFlow.emit(UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED)
    }
}
