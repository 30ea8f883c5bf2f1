package com.fenlenor.presto.android.consumerapp.unlink.ui

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

/**
 * Listener of the unlink screen's technical-error dialog. It holds no screen, so both buttons only
 * close the dialog (ConsumerAppDialog dismisses itself after calling the listener).
 */
class UnlinkActivityDialogListener : ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onYesClicked() {
    }

    override fun onNoClicked() {
    }
}
