/*
 * Emits the whole CustomerGetResponse's toString output as an ApiState.Error message on
 * acceptanceState, the address-fetch flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse
import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun LostCardViewModel.emitFetchAddressResponseError(response: CustomerGetResponse) {
    acceptanceState.emit(ApiState.Error(response.toString()))
}
