/*
 * Signals a successful media link by emitting ApiState.Success with a null payload on syncState.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

//linkMedia
internal suspend fun LostCardViewModel.linkMediaSuccess() {
    syncState.emit(ApiState.Success(null))
}
