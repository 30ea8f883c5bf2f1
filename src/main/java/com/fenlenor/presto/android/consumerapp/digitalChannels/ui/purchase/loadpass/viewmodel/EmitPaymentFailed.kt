/*
 * Emits UIEvent.PAYMENT_FAILED on uiEventsFlow, a separate stream from the validation errors on
 * pendingEventsPublic.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent

private suspend fun LoadPassVM.emitPaymentFailed() {
    uiEventsFlow.emit(UIEvent.PAYMENT_FAILED)
}
