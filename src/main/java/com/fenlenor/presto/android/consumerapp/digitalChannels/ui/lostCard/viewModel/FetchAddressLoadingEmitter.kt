/*
 * Marks the address fetch as in progress by emitting ApiState.Loading on acceptanceState.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun LostCardViewModel.emitFetchAddressLoading() {
    acceptanceState.emit(ApiState.Loading)
}
