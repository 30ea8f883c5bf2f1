/*
 * Marks the lock-media call as in progress by emitting ApiState.Loading.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun RequestRefundViewModel.lockMediaApiLoading() {
    apiState.emit(ApiState.Loading)
}
