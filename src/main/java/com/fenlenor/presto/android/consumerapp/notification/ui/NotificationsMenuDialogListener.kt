/*
 * Implements the app dialog's yes/no listener with both callbacks empty, so neither button does
 * anything.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class NotificationsMenuDialogListener : ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onYesClicked() {
    }

    override fun onNoClicked() {
    }

}
