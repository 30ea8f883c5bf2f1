/*
 * Suspending AtsDataSource extension that sends an UpdateStatusRequest to
 * atsService.updateProvisionedStatus and returns the CommonStatusResponse it yields, unchanged.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.UpdateStatusRequest

suspend fun AtsDataSource.updateStatus(
    request: UpdateStatusRequest
): CommonStatusResponse {
    return atsService.updateProvisionedStatus(request)
}
