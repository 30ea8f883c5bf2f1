/*
 * Starts an eligibility check by setting the purchase state to Loading and showing the loader.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

suspend fun LostCardViewModel.checkProductEligibilityShowLoader() {
    // This is assigned directly, without suspending, before the loader emission.
    this.purchaseUiState.value = PurchaseUiState.Loading
    this.loaderState.emit(LoaderStatus.SHOW_LOADER)
}
