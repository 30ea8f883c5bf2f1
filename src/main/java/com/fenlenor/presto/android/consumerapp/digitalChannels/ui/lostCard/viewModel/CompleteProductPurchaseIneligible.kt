/*
 * Ends a purchase completion that was rejected because of ineligible products. It hides the
 * loader, then publishes REJECTED_INELIGIBLE_PRODUCTS on the purchase state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

suspend fun LostCardViewModel.completeProductPurchaseIneligible(){
    // The loader is hidden first, so observers see it go away before the rejection arrives.
    this.loaderState.emit(LoaderStatus.HIDE_LOADER)
    this.purchaseUiState.emit(PurchaseUiState.Error(UIEvent.REJECTED_INELIGIBLE_PRODUCTS))
}
