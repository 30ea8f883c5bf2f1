/*
 * Hides the loader and then publishes a purchase error carrying TECHNICAL_ERROR, the same event
 * emitted by handleTechnicalErrorAcceptance and handleTechnicalErrorAcceptanceAlt.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

internal suspend fun LostCardViewModel.handleOtherTechnicalErrorAcceptance() {
    loaderState.emit(LoaderStatus.HIDE_LOADER)
    // Collectors cannot tell this outcome apart from the other TECHNICAL_ERROR handlers, because
    // the emitted value is identical.
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))
}
