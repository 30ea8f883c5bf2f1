/*
 * Forwards a domain-values query from AtsDataSource to atsService unchanged, returning a
 * non-nullable response, unlike the anonymous variant.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse

suspend fun AtsDataSource.queryDomainValues(request: QueryDomainValuesRequest): QueryDomainValuesResponse =
    atsService.queryDomainValues(request)
