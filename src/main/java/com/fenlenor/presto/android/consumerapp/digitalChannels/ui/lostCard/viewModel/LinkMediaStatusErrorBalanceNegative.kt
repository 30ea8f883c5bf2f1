/*
 * Turns a link-media status response into an error on syncState, using the model's status field as
 * the message.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

internal suspend fun LostCardViewModel.linkMediaStatusErrorBalanceNegative(statusModel: CommonStatusModel) {
    // This body is the same as the other status-error handlers, so any per-case difference has to
    // come from the status text.
    syncState.emit(ApiState.Error(statusModel.status))
}
