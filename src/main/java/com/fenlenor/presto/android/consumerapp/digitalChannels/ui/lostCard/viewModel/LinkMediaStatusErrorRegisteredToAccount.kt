/*
 * Publishes statusModel.status as ApiState.Error on syncState and leaves purchaseUiState and
 * apiState untouched, unlike resetUiStateOnCompletion.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

internal suspend fun LostCardViewModel.linkMediaStatusErrorRegisteredToAccount(statusModel: CommonStatusModel) {
    syncState.emit(ApiState.Error(statusModel.status))
}
