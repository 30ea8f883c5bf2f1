package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse

/**
 * Fetches the domain values for the given request through the anonymous ATS service.
 */
class AnonymousDomainValuesFetch(private val source: AtsDataSource,private val request:GetDomainValuesRequest) {
    /**
     * The request is fixed at construction, so every fetch repeats the same anonymous call and
     * rethrows any failure.
     */
    suspend fun fetch(): GetDomainValuesResponse = source.anonymousAtsService.getDomainValues(request)
}
