/*
 * Suspending PfmDataSource extension that sends an IsAutoLoadAllowedMediaRequest to
 * pfmService.isAutoLoadAllowed and returns the CommonBooleanResponse as received.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.home.model.IsAutoLoadAllowedMediaRequest

/**
 * The fixed "1.0" string precedes the request.
 */
suspend fun PfmDataSource.getIsAutoLoadAllowed(request: IsAutoLoadAllowedMediaRequest): CommonBooleanResponse =
    pfmService.isAutoLoadAllowed(
        "1.0", request
    )
