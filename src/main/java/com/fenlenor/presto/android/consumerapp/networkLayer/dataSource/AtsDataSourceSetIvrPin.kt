/*
 * Suspending AtsDataSource extension that forwards an IVR PIN request model to
 * atsService.setIvrPin and returns its status model.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.model.IvrPinRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

suspend fun AtsDataSource.setIvrPin(model: IvrPinRequestModel): CommonStatusModel {
    return atsService.setIvrPin(model)
}
