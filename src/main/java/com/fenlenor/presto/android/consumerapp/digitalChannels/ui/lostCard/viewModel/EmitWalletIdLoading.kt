/*
 * Emits the loading state into the view model's shared API state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

suspend fun emitWalletIdLoading(viewModel: LostCardViewModel) {
    viewModel.apiState.emit(ApiState.Loading)
}
