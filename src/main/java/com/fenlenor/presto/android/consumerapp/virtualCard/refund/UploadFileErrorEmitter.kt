/*
 * Reports a failed upload by emitting an ApiState.Error, built from the DataError's toString text,
 * to the view model's apiState flow.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun RequestRefundViewModel.emitUploadFileError(error: DataError) {
    this.apiState.emit(ApiState.Error(error.toString()))
}
