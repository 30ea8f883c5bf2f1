/*
 * Emits REJECTED_INELIGIBLE_PRODUCTS on uiEventsFlow, so collectors cannot tell it apart from the
 * other rejection helpers.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent

private suspend fun LoadPassVM.emitRejectedIneligibleProductsOnAcceptance() {
    uiEventsFlow.emit(UIEvent.REJECTED_INELIGIBLE_PRODUCTS)
}
