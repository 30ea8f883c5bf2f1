/*
 * Handles the offline prompt. Retry reloads the B2C accounts, which leads on to the version call.
 * Cancel opens the e-ticket list and finishes the splash, so going back does not return to it.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import android.content.Intent
import com.fenlenor.presto.android.consumerapp.base.listeners.OfflineClickListener
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity

class SplashOfflineClickListener(val splashActivity: SplashActivity) : OfflineClickListener {

    override fun onRetryClick() {
        splashActivity.loadB2cAccounts()
    }

    override fun onCancelClick() {
        splashActivity.startActivity(Intent(splashActivity, ETicketListActivity::class.java))
        splashActivity.finish()
    }

}
