package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

/**
 * Body matches emitWalletIdTechnicalError3, so both give collectors the same TECHNICAL_ERROR
 * state.
 */
internal suspend fun LostCardViewModel.emitWalletIdTechnicalError4() {
    apiState.emit(ApiState.Error("TECHNICAL_ERROR"))
}
