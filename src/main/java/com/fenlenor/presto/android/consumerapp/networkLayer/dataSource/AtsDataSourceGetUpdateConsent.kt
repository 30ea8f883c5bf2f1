/*
 * Passes a consent update request to atsService.updateConsent and returns its response unchanged;
 * exceptions from that call are not caught here.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentRequestModel
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentResponseModel

internal suspend fun AtsDataSource.getUpdateConsent(requestModel: UpdateConsentRequestModel): UpdateConsentResponseModel {
    return atsService.updateConsent(requestModel)
}
