/*
 * Resets three flows in order: purchaseUiState becomes Loading, then apiState and syncState become
 * NothingState.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.utils.ApiState

//reset ui state
internal suspend fun LostCardViewModel.resetUiStateOnCompletion() {
    // Each emit suspends in turn, so collectors can see the purchase state change before the other
    // two flows reset.
    purchaseUiState.emit(PurchaseUiState.Loading)
    apiState.emit(ApiState.NothingState)
    syncState.emit(ApiState.NothingState)
}
