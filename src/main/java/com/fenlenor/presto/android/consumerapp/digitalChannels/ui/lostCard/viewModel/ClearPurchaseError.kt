/*
 * Replaces any purchase error with UIEvent.NO_ERROR. It stays an Error state rather than becoming
 * Loading, so observers still receive an Error.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState

suspend fun LostCardViewModel.clearPurchaseError() {
    this.purchaseUiState.value = PurchaseUiState.Error(UIEvent.NO_ERROR)
}
