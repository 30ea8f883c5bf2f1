/*
 * Ends a lost-card acceptance on a payment failure. It hides the loader and then publishes a
 * purchase error state carrying PAYMENT_FAILED.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

internal suspend fun LostCardViewModel.handlePaymentFailedAcceptance() {
    loaderState.emit(LoaderStatus.HIDE_LOADER)
    // The error is emitted after HIDE_LOADER, keeping the same two-step order as the other
    // acceptance handlers.
    purchaseUiState.emit(PurchaseUiState.Error(UIEvent.PAYMENT_FAILED))
}
