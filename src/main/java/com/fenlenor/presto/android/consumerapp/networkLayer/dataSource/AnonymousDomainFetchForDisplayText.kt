package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.common.util.createDefaultDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse

/**
 * Fetches the domain values for the default request through the anonymous ATS service.
 */

class AnonymousDomainFetchForDisplayText(private val source: AtsDataSource) {
    /**
     * A new default request is built on every call. Exceptions from the service call propagate
     * unchanged to the caller.
     */
    suspend fun fetch(): GetDomainValuesResponse {
        val request = createDefaultDomainValuesRequest()
        return source.anonymousAtsService.getDomainValues(request)
    }
}
