package com.fenlenor.presto.android.consumerapp.signin.ui

import com.fenlenor.presto.android.consumerapp.base.listeners.OfflineClickListener

/**
 * Network error prompt that only retries; cancel does nothing.
 */
fun interface OnNetWorkErrorListener : OfflineClickListener {
    override fun onCancelClick() {
    }
}
