/*
 * Reports a failed eligible-products lookup by emitting the error's string form as ApiState.Error
 * on linkState.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun LostCardViewModel.emitEligibleProductsError(error: DataError) {
    linkState.emit(ApiState.Error(error.toString()))
}
