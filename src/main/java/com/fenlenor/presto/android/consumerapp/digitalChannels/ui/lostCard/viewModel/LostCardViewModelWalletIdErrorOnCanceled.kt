package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

/**
 * Body matches emitWalletIdTechnicalErrorOnFailure, so both give collectors the same
 * TECHNICAL_ERROR state.
 */
internal suspend fun LostCardViewModel.emitWalletIdTechnicalErrorOnCanceled() {
    apiState.emit(ApiState.Error("TECHNICAL_ERROR"))
}
