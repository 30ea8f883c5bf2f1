/*
 * Hides the loader and then publishes a purchase error carrying TECHNICAL_ERROR, the same two
 * emissions as handleOtherTechnicalErrorAcceptance.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

internal suspend fun LostCardViewModel.handleTechnicalErrorAcceptance() {
    loaderState.emit(LoaderStatus.HIDE_LOADER)
    // Collectors receive the same TECHNICAL_ERROR event that the Alt and other-technical-error
    // handlers emit.
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))
}
