/*
 * Hides the loader, then publishes a generic technical error as the purchase UI state of the
 * lost-card view model.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

suspend fun LostCardViewModel.emitTechnicalPurchaseErrorTwo() {
    loaderState.emit(LoaderStatus.HIDE_LOADER)
    // Emitted after the loader update, so collectors receive the hidden loader before the error.
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))
}
