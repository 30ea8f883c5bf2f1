/*
 * Emits the status string as ApiState.Error on syncState; because the emit call suspends, this
 * must run inside a coroutine.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

internal suspend fun LostCardViewModel.linkMediaStatusErrorOther(statusModel: CommonStatusModel) {
    syncState.emit(ApiState.Error(statusModel.status))
}
