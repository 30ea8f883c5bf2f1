package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse

// Same query as queryDomainValues, sent through the anonymous service.
suspend fun AtsDataSource.queryDomainValuesAnonymous(request: QueryDomainValuesRequest): QueryDomainValuesResponse? =
    anonymousAtsService.queryDomainValues(request)
