/*
 * Reads the stored version under CDN_OPCARD_ANONYMOUS_FEATURE, fetches the anonymous OpCard flow
 * contents with start 1 and limit 500, and wraps the response under that same key.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.welratra.CDNResponse

internal suspend fun CdnDataSource.getOpCardAnonymousContents(): CDNResponse {
    val version = sharedPreferences.preferences.getString(
        "CDN_OPCARD_ANONYMOUS_FEATURE", ""
    )!!
    val response =
        cdnService.getOpCardAnonymousFlowContents(start = 1, limit = 500, version = version)
    return CDNResponse("CDN_OPCARD_ANONYMOUS_FEATURE", response)
}
