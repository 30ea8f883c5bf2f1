/*
 * Handles the retry prompt, and accountVal decides what retry does. When true, it reloads accounts
 * through loadB2cAccounts; when false, it asks the view model for the version call directly,
 * passing false. Viewing e-tickets opens ETicketListActivity and finishes the splash.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import android.content.Intent
import com.fenlenor.presto.android.consumerapp.base.listeners.OfflineClickListener
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity

class SplashRetryClickListener(val splashActivity: SplashActivity, val accountVal: Boolean) : OfflineClickListener {
    override fun onRetryClick() {
        if (accountVal) {
            splashActivity.loadB2cAccounts()
        } else {
            splashActivity.splashViewModel.refreshToken(Service.CALL_GET_VERSION, false)
        }
    }

    override fun onViewETicketsClick() {
        splashActivity.startActivity(Intent(splashActivity, ETicketListActivity::class.java))
        splashActivity.finish()
    }
}
