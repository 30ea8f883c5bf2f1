/*
 * Emits ApiState.Error on syncState with statusModel.status, which has the same effect as the
 * sibling status-error handlers in this package.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

internal suspend fun LostCardViewModel.linkMediaStatusErrorMediaLimitExceeded(statusModel: CommonStatusModel) {
    syncState.emit(ApiState.Error(statusModel.status))
}
