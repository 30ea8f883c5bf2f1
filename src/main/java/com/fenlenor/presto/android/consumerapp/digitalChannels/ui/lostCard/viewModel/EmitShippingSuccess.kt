/*
 * Publishes ApiState.Success with a null payload on addNickNameState, marking completion without
 * any result data.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

suspend fun LostCardViewModel.emitShippingSuccess() {
    addNickNameState.emit(ApiState.Success(null))
}
