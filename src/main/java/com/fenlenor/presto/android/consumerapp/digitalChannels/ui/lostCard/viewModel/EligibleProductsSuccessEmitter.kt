/*
 * Emits the loaded CardConfig as ApiState.Success on linkState, the flow that also receives
 * eligible-products errors.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CardConfig

internal suspend fun LostCardViewModel.emitEligibleProductsSuccess(data: CardConfig) {
    linkState.emit(ApiState.Success(data))
}
