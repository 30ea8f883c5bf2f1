/*
 * Hides the loader, then publishes a generic technical error as the purchase UI state of the
 * lost-card view model.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

suspend fun LostCardViewModel.emitTechnicalPurchaseErrorThree() {
    loaderState.emit(LoaderStatus.HIDE_LOADER)
    // The resulting state is identical to the one the One and Two variants produce.
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))
}
