/*
 * Reports an address fetch failure by emitting the error's string form as ApiState.Error on
 * acceptanceState.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun LostCardViewModel.emitFetchAddressError(error: DataError) {
    acceptanceState.emit(ApiState.Error(error.toString()))
}
