/*
 * Flags a payment as in progress, then resets addNickNameState to NothingState by direct
 * assignment.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

suspend fun LostCardViewModel.emitPaymentInProgressAndClearState() {
    isPaymentInProgress.emit(true)
    addNickNameState.value = ApiState.NothingState
}
