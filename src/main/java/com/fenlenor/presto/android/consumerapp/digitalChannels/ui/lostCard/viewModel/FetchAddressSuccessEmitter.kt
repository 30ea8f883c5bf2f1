/*
 * Emits an OrderShippingRequest as ApiState.Success on acceptanceState, the flow that also carries
 * address-fetch Loading and Error states.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest
import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun LostCardViewModel.emitFetchAddressSuccess(request: OrderShippingRequest) {
    acceptanceState.emit(ApiState.Success(request))
}
