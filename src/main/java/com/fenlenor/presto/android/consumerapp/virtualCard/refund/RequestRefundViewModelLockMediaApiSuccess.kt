/*
 * Marks the lock-media call as finished with ApiState.Success carrying no payload.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun RequestRefundViewModel.lockMediaApiSuccess() {
    apiState.emit(ApiState.Success(null))
}
