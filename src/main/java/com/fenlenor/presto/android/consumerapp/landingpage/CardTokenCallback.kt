package com.fenlenor.presto.android.consumerapp.landingpage

import android.content.Intent
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity

/**
 * Once the access token is checked, opens the PRESTO cards screen for the card tapped at
 * [position] on the landing page, in the landing page's customer role.
 */
class CardTokenCallback(
    private val activity: LandingPageActivity,
    private val position: Int
) : AccessTokenValidityCheckCallBack {
    override fun onTokenValid() {
        val intent = Intent(activity, PrestoCardsActivity::class.java)
        intent.putExtra("Role", activity.currentUserType)
        intent.putExtra("visibleId", activity.cardModels?.getOrNull(position)?.mediaPAN)
        activity.startActivity(intent)
    }
}
