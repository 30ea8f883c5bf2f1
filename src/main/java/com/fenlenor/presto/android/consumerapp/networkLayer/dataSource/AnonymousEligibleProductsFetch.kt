/*
 * Holds one eligible-products request with the data source, and each fetch call sends that same
 * request through its anonymous ATS service and returns the response unchanged.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest

class AnonymousEligibleProductsFetch(
    private val source: AtsDataSource,
    private val request: VirtualCardProductEligibilityRequest
) {
    suspend fun fetch(): GetVirtualCardProductligibilitytResponse =
        source.anonymousAtsService.getEligibleProducts(request)
}
