/*
 * Reports a data-layer failure from linking media by emitting ApiState.Error on syncState, with
 * the error's toString text as the message.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun LostCardViewModel.linkMediaDataError(error: DataError) {
    syncState.emit(ApiState.Error(error.toString()))
}
