/*
 * Sends a save-email model to atsService.sendEmailConfirmation and returns the resulting status
 * model; it must be called from a coroutine.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveemail.SaveEmailRequestModel

suspend fun AtsDataSource.sendEmailConfirmation(model: SaveEmailRequestModel): CommonStatusModel {
    return atsService.sendEmailConfirmation(model)
}
