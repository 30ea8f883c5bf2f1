/*
 * Reads the stored version under CDN_REQUEST_REFUND_FEATURE, fetches request-refund contents with
 * start 1 and limit 500, and wraps the response under that same key.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.welratra.CDNResponse

internal suspend fun CdnDataSource.getRequestRefundContents(): CDNResponse {
    val version = sharedPreferences.preferences.getString(
        "CDN_REQUEST_REFUND_FEATURE", ""
    )!!
    val response = cdnService.getRequestRefundContents(start = 1, limit = 500, version = version)
    return CDNResponse("CDN_REQUEST_REFUND_FEATURE", response)
}
