/*
 * Implements ConsumerAppDialogListener with empty yes and no handlers, so neither dialog button
 * triggers any action here.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class PaymentFailureDialogListener : ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onNoClicked() {
    }

    override fun onYesClicked() {
    }
}
