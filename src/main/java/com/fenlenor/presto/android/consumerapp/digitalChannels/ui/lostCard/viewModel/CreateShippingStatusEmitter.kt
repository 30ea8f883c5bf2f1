/*
 * Emits the create-shipping response's status as an ApiState.Error on addNickNameState, the same
 * flow that carries create-shipping errors.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingResponse
import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun LostCardViewModel.emitCreateShippingStatus(response: OrderShippingResponse) {
    addNickNameState.emit(ApiState.Error(response.status))
}
