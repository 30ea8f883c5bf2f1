/*
 * Reads the stored version under CDN_TERMS_PRIVACY_FEATURE, fetches terms and privacy contents
 * with start 1 and limit 500, and wraps the response under that same key.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.welratra.CDNResponse

internal suspend fun CdnDataSource.getTermsAndPrivacyContents(): CDNResponse {
    val version = sharedPreferences.preferences.getString(
        "CDN_TERMS_PRIVACY_FEATURE", ""
    )!!
    val response = cdnService.getTermsAndPrivacyContents(start = 1, limit = 500, version = version)
    return CDNResponse("CDN_TERMS_PRIVACY_FEATURE", response)
}
