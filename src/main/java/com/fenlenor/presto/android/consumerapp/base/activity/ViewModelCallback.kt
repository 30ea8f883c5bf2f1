package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener

/**
 * Unauthorized-error listener of EmailUpdateAuthCallback. Its only caller passes kind 2; a retry
 * closes the progress dialog, as a cancel of the email update does.
 */
internal class ViewModelCallback(
    private val callback: EmailUpdateAuthCallback,
    private val kind: Int
) : UnAuthorizedErrorListener {
    override fun onUnauthorizedError() {
        callback.activity.dismissProgressDialog()
    }
}
