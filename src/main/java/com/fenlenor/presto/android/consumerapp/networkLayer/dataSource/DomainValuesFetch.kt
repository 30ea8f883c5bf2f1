package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse

/**
 * Fetches the domain values for the given request through the ATS service.
 */
class DomainValuesFetch(private val source: AtsDataSource,private val request:GetDomainValuesRequest) {
        /**
         * The request is fixed at construction, so each fetch issues the same call, and any
         * failure reaches the caller.
         */
        suspend fun fetch(): GetDomainValuesResponse = source.atsService.getDomainValues(request)
    }
