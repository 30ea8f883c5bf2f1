/*
 * Reports a failed lock-media call as ApiState.Error; a null error becomes the text "null".
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun RequestRefundViewModel.lockMediaApiError(dataError: DataError?) {
    apiState.emit(ApiState.Error(dataError.toString()))
}
