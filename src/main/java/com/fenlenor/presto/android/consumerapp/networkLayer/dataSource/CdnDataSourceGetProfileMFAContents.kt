/*
 * Reads the stored version under CDN_PROFILE_MFA_FEATURE, fetches profile MFA contents with start
 * 1 and limit 500, and wraps the response under that same key.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.welratra.CDNResponse

internal suspend fun CdnDataSource.getProfileMFAContents(): CDNResponse {
    val version = sharedPreferences.preferences.getString(
        "CDN_PROFILE_MFA_FEATURE", ""
    )!!
    val response = cdnService.getProfileMfaContents(start = 1, limit = 500, version = version)
    return CDNResponse("CDN_PROFILE_MFA_FEATURE", response)
}
