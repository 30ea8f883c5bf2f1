/*
 * Reports a link-media status failure by emitting ApiState.Error with statusModel.status on
 * syncState, and changes no other view-model state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

internal suspend fun LostCardViewModel.linkMediaStatusErrorNotFound(statusModel: CommonStatusModel) {
    syncState.emit(ApiState.Error(statusModel.status))
}
