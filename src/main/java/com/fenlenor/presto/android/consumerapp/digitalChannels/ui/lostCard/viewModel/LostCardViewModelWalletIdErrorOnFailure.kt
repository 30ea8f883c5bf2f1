/*
 * Emits ApiState.Error with the literal message "TECHNICAL_ERROR" on apiState, the same value
 * emitWalletIdTechnicalErrorOnCanceled emits.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun LostCardViewModel.emitWalletIdTechnicalErrorOnFailure() {
    apiState.emit(ApiState.Error("TECHNICAL_ERROR"))
}
