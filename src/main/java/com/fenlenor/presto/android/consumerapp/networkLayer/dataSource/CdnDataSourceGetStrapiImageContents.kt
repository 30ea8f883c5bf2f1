/*
 * Reads the stored version under CDN_ASSETS_FEATURE and fetches Android asset contents with start
 * 1 and limit 500. It passes the nested field names url, width, height and provider_metadata, and
 * wraps the response in CDNImageResponse without a key.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.welratra.CDNImageResponse

internal suspend fun CdnDataSource.getStrapiImageContents(): CDNImageResponse {
    val version = sharedPreferences.preferences.getString(
        "CDN_ASSETS_FEATURE", ""
    )!!
    val response =
        cdnService.getAndroidAssetContents(
            start = 1,
            limit = 500,
            nestedUrl = "url",
            nestedWidth = "width",
            nestedHeight = "height",
            nestedMetaData = "provider_metadata",
            version = version
        )
    return CDNImageResponse(response)
}
