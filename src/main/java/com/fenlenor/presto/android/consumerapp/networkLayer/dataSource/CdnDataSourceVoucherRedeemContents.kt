/*
 * Requests voucher-redeem contents through cdnService using the feature name saved in preferences
 * and wraps them in a CDNResponse tagged with that same preference key.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.welratra.CDNResponse

suspend fun CdnDataSource.voucherRedeemContentsResponse(): CDNResponse {
    val voucherRedeemContentsFeatureName =
        sharedPreferences.preferences.getString("CDN_VOUCHER_REDEEM_FEATURE", "")
    return CDNResponse(
        "CDN_VOUCHER_REDEEM_FEATURE",
        cdnService.getVoucherRedeemContents(
            1,
            500,
            voucherRedeemContentsFeatureName!!
        )
    )
}
