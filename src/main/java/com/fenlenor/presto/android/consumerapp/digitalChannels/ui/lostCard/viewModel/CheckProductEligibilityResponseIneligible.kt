/*
 * Ends an eligibility check that found the product ineligible. It hides the loader, then publishes
 * an ineligible-product error on the purchase state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

suspend fun LostCardViewModel.checkProductEligibilityResponseIneligible() {
    // The loader is hidden before the error is emitted, so observers get the two changes in that
    // order.
    this.loaderState.emit(LoaderStatus.HIDE_LOADER)
    this.purchaseUiState.emit(PurchaseUiState.Error(UIEvent.INELIGIBLE_PRODUCT_AVAILABLE))
}
