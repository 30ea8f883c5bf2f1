/*
 * Hides the loader, then publishes a rejected-media-limit error as the purchase UI state of the
 * lost-card view model.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

suspend fun LostCardViewModel.emitRejectedMediaLimitError() {
    loaderState.emit(LoaderStatus.HIDE_LOADER)
    // Sent after the loader update, so collectors receive the hidden loader before this error.
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED))
}
