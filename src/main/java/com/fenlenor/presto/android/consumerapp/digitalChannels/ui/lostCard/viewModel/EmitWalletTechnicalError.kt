/*
 * Emits an API error state carrying the technical error key to the view model.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

suspend fun emitWalletTechnicalError(viewModel: LostCardViewModel) {
    viewModel.apiState.emit(ApiState.Error("TECHNICAL_ERROR"))
}
