/*
 * Mutable holder with no logic of its own; other landing-page classes look cards up by
 * mediaInstanceId and overwrite mbBalance after each refresh.
 */
package com.fenlenor.presto.android.consumerapp.landingpage

import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus

/**
 * One card tile on the landing page, filled from a media instance by LandingPageActivity and bound by
 * LandingPageCardRecyclerViewAdapter.
 */
class LandingPageCardDataModel {
    var mediaType: String? = null
    var scheme: String? = null
    var nickName: String? = null
    var description: String? = null
    var isReloadable = false
    /**
     * Matched against each refreshed media's instance id to update the balance, and read by
     * CardTokenCallback to find the tapped card's media instance.
     */
    var mediaInstanceId: String? = null
    var versionNbr: String? = null
    var primary: String? = null
    var dpan: String? = null
    var mediaPAN: String? = null
    var isVirtualCard = false
    var bMediaWithTransferEligibleStatus: BlockMediaWithTransferEligibleStatus? = null
    var mediaBlockingReason: String? = null
    var mediaStatus: String? = null
    /**
     * Text form of the media's funds; it becomes null when a refreshed media has no products or
     * funds.
     */
    var mbBalance: String? = null
    var accountID: String? = null
    var consumerProductId: String? = null
    var isThirdPartyTappingDevice = false
    var isGoogleWalletEligible = false
}
