package com.fenlenor.presto.android.consumerapp.landingpage

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper

/**
 * Once the access token is checked, opens the card tapped at [position] on the landing page (a
 * CRDNC card: onItemClick sends the others to the EMV dashboard) through RedirectionHelper's
 * "CRDNC" route, which starts VcCardActivity with that media instance.
 */
class CardTokenCallback(
    private val activity: LandingPageActivity,
    private val position: Int
) : AccessTokenValidityCheckCallBack {
    override fun onTokenValid() {
        val mediaInstanceId = activity.cardModels?.getOrNull(position)?.mediaInstanceId
        // The card screen loads the selected instance, as the other routes to it set before they start it.
        MediaInstanceHelper.currentInstance = activity.mediaInstances?.find { it.mediaInstanceId == mediaInstanceId }
        RedirectionHelper.getInstance().setPending("CRDNC", mediaInstanceId)
        RedirectionHelper.getInstance().redirect(activity)
    }
}
