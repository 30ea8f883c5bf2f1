/*
 * Publishes ApiState.Loading on syncState, which marks a media-link sync as in progress for
 * collectors.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun LostCardViewModel.emitLinkMediaLoading() {
    syncState.emit(ApiState.Loading)
}
