/*
 * Holds one eligible-products request with the data source, and each fetch call sends that same
 * request through the ATS service rather than the anonymous one and returns the response.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest

class EligibleProductsFetch(
    private val source: AtsDataSource,
    private val request: VirtualCardProductEligibilityRequest
) {
    suspend fun fetch(): GetVirtualCardProductligibilitytResponse =
        source.atsService.getEligibleProducts(request)
}
