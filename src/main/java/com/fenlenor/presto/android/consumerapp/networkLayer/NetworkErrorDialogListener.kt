/*
 * Connects both buttons of the network error dialog to a single LostCardAction. Either button
 * dismisses the dialog first and then invokes that action, so both choices lead to the same
 * follow-up.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppNetworkErrorDialog
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.LostCardAction

class NetworkErrorDialogListener(
    private val dialog: ConsumerAppNetworkErrorDialog,
    private val onFinish: LostCardAction
) : ConsumerAppNetworkErrorDialog.ConsumerNetworkErrorAppDialogListener {
    override fun onRefreshClicked() {
        dialog.dismiss()
        onFinish.invoke()
    }

    override fun onOfflineTicketClicked() {
        dialog.dismiss()
        onFinish.invoke()
    }
}
