/*
 * Handles the yes and no buttons of a ConsumerAppDialog for the card detail screen; the no choice
 * does nothing.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog

class VirtualCardDetailDialogListener: ConsumerAppDialog.ConsumerAppDialogListener {
    override fun onNoClicked() {
    }

    override fun onYesClicked() {
        throw NullPointerException()
    }
}
