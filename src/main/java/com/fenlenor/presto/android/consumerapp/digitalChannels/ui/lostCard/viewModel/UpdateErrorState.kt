/*
 * Emits HIDE_LOADER and then sets purchaseUiState to a TECHNICAL_ERROR. Its body matches
 * syncPurchaseError line for line, so either call gives the same two emissions.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

internal suspend fun LostCardViewModel.updateErrorState() {

    loaderState.emit(LoaderStatus.HIDE_LOADER)
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))

}
