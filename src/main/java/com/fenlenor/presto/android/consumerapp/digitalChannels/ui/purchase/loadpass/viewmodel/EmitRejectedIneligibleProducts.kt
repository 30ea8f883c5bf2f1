/*
 * Emits UIEvent.REJECTED_INELIGIBLE_PRODUCTS on uiEventsFlow and suspends the caller until emit
 * returns.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent

private suspend fun LoadPassVM.emitRejectedIneligibleProducts() {
    uiEventsFlow.emit(UIEvent.REJECTED_INELIGIBLE_PRODUCTS)
}
