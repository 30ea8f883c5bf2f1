/*
 * Sets syncState to ApiState.NothingState, so any earlier success or error value is no longer the
 * latest emission.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun LostCardViewModel.refreshAccountUnregisteredState() {
    syncState.emit(ApiState.NothingState)
}
