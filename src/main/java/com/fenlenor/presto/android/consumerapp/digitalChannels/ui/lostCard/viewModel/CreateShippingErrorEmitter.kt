/*
 * Reports a failed create-shipping call by emitting the error's string form as an ApiState.Error
 * on addNickNameState.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun LostCardViewModel.emitCreateShippingError(error: DataError) {
    addNickNameState.emit(ApiState.Error(error.toString()))
}
