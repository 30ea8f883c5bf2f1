/*
 * Requests transfer-balance contents through cdnService using the feature name saved in
 * preferences and wraps them in a CDNResponse tagged with that same preference key.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.welratra.CDNResponse

suspend fun CdnDataSource.transferBalanceContentsResponse(): CDNResponse {
    val transferBalanceContentsFeatureName =
        sharedPreferences.preferences.getString("CDN_TRANSFER_BALANCE_FEATURE", "")
    return CDNResponse(
        "CDN_TRANSFER_BALANCE_FEATURE",
        cdnService.getTransferBalanceContents(
            1,
            500,
            transferBalanceContentsFeatureName!!
        )
    )
}
