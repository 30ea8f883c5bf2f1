/*
 * Publishes ApiState.Loading on addNickNameState so that its collectors see a pending request.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

suspend fun LostCardViewModel.emitShippingLoading() {
    addNickNameState.emit(ApiState.Loading)
}
