/*
 * Ends a lost-card acceptance on an ineligible-products rejection. It hides the loader and then
 * publishes a purchase error state carrying REJECTED_INELIGIBLE_PRODUCTS.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

internal suspend fun LostCardViewModel.handleIneligibleAcceptance() {
    loaderState.emit(LoaderStatus.HIDE_LOADER)
    // This is emitted after HIDE_LOADER, so purchaseUiState collectors see this error only once
    // the loader-hide emission has been issued.
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.REJECTED_INELIGIBLE_PRODUCTS))
}
