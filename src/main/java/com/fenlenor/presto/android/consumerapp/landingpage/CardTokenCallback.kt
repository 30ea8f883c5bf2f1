package com.fenlenor.presto.android.consumerapp.landingpage

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack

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
        RedirectionHelper.getInstance().setPending("CRDNC", activity.cardModels?.getOrNull(position)?.mediaInstanceId)
        RedirectionHelper.getInstance().redirect(activity)
    }
}
