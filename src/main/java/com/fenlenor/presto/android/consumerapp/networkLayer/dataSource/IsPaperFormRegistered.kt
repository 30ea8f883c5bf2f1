/*
 * Passes the IsPaperFormRegisteredRequest straight to pfmService.isPaperFormRegistered and returns
 * its response model as is, with no mapping; any exception from that call propagates to the
 * caller.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.weldevan.model.IsPaperFormRegisteredRequest
import com.fenlenor.presto.android.consumerapp.weldevan.model.IsPaperFormRegisteredResponseModel

internal suspend fun PfmDataSource.isPaperFormRegistered(
    request: IsPaperFormRegisteredRequest
): IsPaperFormRegisteredResponseModel = pfmService.isPaperFormRegistered(request)
