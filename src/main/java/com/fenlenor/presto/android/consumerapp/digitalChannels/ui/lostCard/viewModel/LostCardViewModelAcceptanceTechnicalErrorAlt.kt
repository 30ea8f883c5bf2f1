/*
 * Hides the loader and then publishes a purchase error carrying TECHNICAL_ERROR, with a body
 * identical to handleTechnicalErrorAcceptance.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

internal suspend fun LostCardViewModel.handleTechnicalErrorAcceptanceAlt() {
    loaderState.emit(LoaderStatus.HIDE_LOADER)
    // The emitted value matches the other technical-error handlers, so the UI reacts to every one
    // of them the same way.
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))
}
