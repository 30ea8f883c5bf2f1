/*
 * Emits ApiState.NothingState on syncState, the same neutral value that
 * refreshAccountUnregisteredState sends.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

//refresh token
internal suspend fun LostCardViewModel.refreshTokenState() {
    syncState.emit(ApiState.NothingState)
}
