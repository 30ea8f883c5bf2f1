/*
 * Emits UIEvent.TECHNICAL_ERROR on uiEventsFlow, where collectors receive it alongside the payment
 * and rejection events.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent

private suspend fun LoadPassVM.emitTechnicalError() {
    uiEventsFlow.emit(UIEvent.TECHNICAL_ERROR)
}
