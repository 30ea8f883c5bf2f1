/*
 * Emits REJECTED_INELIGIBLE_PRODUCTS on uiEventsFlow, the same event as the other
 * emitRejectedIneligibleProducts helper in this package.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent

private suspend fun LoadPassVM.emitRejectedIneligibleProducts() {
    uiEventsFlow.emit(UIEvent.REJECTED_INELIGIBLE_PRODUCTS)
}
