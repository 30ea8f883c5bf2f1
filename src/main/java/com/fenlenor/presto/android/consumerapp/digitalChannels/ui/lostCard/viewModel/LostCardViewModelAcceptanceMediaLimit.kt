/*
 * Ends a lost-card acceptance when the media limit is exceeded. It hides the loader and then
 * publishes a purchase error state carrying REJECTED_MEDIA_LIMIT_EXCEEDED.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

internal suspend fun LostCardViewModel.handleMediaLimitAcceptance() {
    loaderState.emit(LoaderStatus.HIDE_LOADER)
    // The error goes out only after the HIDE_LOADER emission has completed, because each emit
    // suspends in turn.
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED))
}
