/*
 * Despite its name, updatePin calls atsService.setIvrPinStatus with the given request body and
 * returns its CommonStatusResponse unchanged.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.SetIvrPinRequestBody

suspend fun AtsDataSource.updatePin(
    body: SetIvrPinRequestBody
): CommonStatusResponse {
    return atsService.setIvrPinStatus(body)
}
