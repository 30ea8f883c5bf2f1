/*
 * Hides the loader, then publishes a generic technical error as the purchase UI state of the
 * lost-card view model.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

suspend fun LostCardViewModel.emitTechnicalPurchaseErrorOne() {
    loaderState.emit(LoaderStatus.HIDE_LOADER)
    // This is the same event the Two and Three variants emit, so observers cannot tell these paths
    // apart from the state alone.
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))
}
