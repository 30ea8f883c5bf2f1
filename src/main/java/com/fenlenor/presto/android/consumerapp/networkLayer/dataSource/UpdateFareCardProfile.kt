/*
 * Hands the UpdateFareCardProfileRequest unchanged to pfmService.updateFareCardProfile and returns
 * its response model directly; any exception thrown by that call propagates to the caller.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.UpdateFareCardProfileResponseModel

internal suspend fun PfmDataSource.updateFareCardProfile(
    request: UpdateFareCardProfileRequest
): UpdateFareCardProfileResponseModel = pfmService.updateFareCardProfile(request)
