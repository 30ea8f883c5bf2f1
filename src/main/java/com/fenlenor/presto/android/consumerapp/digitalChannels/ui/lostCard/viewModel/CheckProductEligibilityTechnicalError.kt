/*
 * Ends an eligibility check that failed for a technical reason. It hides the loader, then
 * publishes a technical-error event on the purchase state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

suspend fun LostCardViewModel.checkProductEligibilityTechnicalError() {
    // The hide is emitted before the error, the same order as in the other failure handlers.
    this.loaderState.emit(LoaderStatus.HIDE_LOADER)
    this.purchaseUiState.emit(PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))
}
