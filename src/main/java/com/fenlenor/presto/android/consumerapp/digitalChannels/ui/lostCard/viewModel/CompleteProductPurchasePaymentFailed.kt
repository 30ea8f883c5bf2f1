/*
 * Ends a purchase completion whose payment failed. It hides the loader, then publishes
 * UIEvent.PAYMENT_FAILED on the purchase state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

suspend fun LostCardViewModel.completeProductPurchasePaymentFailed(){
    // The hide comes before the error, matching the order used by the other completion failure
    // handlers.
    this.loaderState.emit(LoaderStatus.HIDE_LOADER)
    this.purchaseUiState.emit(PurchaseUiState.Error(UIEvent.PAYMENT_FAILED))
}
