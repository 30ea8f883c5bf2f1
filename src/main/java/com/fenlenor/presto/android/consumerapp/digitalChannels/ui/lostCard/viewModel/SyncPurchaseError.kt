/*
 * Hides the loader first and then emits a TECHNICAL_ERROR purchase state, suspending on each emit
 * in turn; its body is the same as updateErrorState.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

internal suspend fun LostCardViewModel.syncPurchaseError() {

    loaderState.emit(LoaderStatus.HIDE_LOADER)
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR))

}
