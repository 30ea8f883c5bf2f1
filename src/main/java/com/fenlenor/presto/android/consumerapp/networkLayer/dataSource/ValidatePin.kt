/*
 * Forwards the ValidatePinRequest unchanged to pfmService.validatePin and returns its response
 * model directly; exceptions from that call reach the caller uncaught.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.weldevan.model.ValidatePinRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.ValidatePinResponseModel

internal suspend fun PfmDataSource.validatePin(request: ValidatePinRequest): ValidatePinResponseModel =
    pfmService.validatePin(request)
