/*
 * Reads the stored version under CDN_SHOPPING_CARD_FEATURE, fetches shopping cart and SPM contents
 * with start 1 and limit 500, and wraps the response under that key.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.welratra.CDNResponse

internal suspend fun CdnDataSource.getShoppingCartContents(): CDNResponse {
    val version = sharedPreferences.preferences.getString(
        "CDN_SHOPPING_CARD_FEATURE", ""
    )!!
    val response = cdnService.getShoppingCartAndSpmContents(start = 1, limit = 500, version = version)
    return CDNResponse("CDN_SHOPPING_CARD_FEATURE", response)
}
