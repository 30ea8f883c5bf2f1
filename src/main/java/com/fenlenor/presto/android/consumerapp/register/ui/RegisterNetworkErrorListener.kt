package com.fenlenor.presto.android.consumerapp.register.ui

import com.fenlenor.presto.android.consumerapp.base.listeners.OfflineClickListener
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service

/**
 * The network error dialog shown when the token refresh fails during registration: retry refreshes
 * the token for the email-verified step again, cancel leaves the dialog closed.
 */
class RegisterNetworkErrorListener(private val activity: RegisterActivity) : OfflineClickListener {
    override fun onRetryClick() {
        activity.refreshDataViewModel.refreshToken(Service.EMAIL_ID_VERIFIED, true)
    }

    override fun onCancelClick() {
    }
}
