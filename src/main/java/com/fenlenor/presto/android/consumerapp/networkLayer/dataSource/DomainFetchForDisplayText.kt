package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.common.util.createDefaultDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse

/**
 * Fetches the domain values for the default request through the ATS service.
 */

class DomainFetchForDisplayText(private val source: AtsDataSource) {
        /**
         * Same as the anonymous variant, but the call goes through atsService. Exceptions from the
         * call are not caught here.
         */
        suspend fun fetch(): GetDomainValuesResponse {
            val request = createDefaultDomainValuesRequest()
            return source.atsService.getDomainValues(request)
        }
    }
