/*
 * Resets addNickNameState to ApiState.NothingState, which drops whatever result it last held.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

suspend fun LostCardViewModel.clearAddressState() {
    this.addNickNameState.emit(
        ApiState.NothingState
    )
}
