/*
 * Reports a technical error to the UI by emitting a single event on the view model's UI event
 * flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent

internal class LoadPassVMHandleAcceptanceStatusTechnicalError(private val viewModel: LoadPassVM) {
    suspend operator fun invoke() {
        viewModel.uiEventsFlow.emit(UIEvent.TECHNICAL_ERROR)
    }
}
