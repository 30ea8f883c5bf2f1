/*
 * Links the network error dialog to an OfflineClickListener. Either button first dismisses the
 * given dialog; refresh then calls onRetryClick, and the offline ticket button calls
 * onCancelClick.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.base.listeners.OfflineClickListener
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppNetworkErrorDialog

class OfflineNetworkErrorDialogListener(
    private val dialog: ConsumerAppNetworkErrorDialog,
    private val listener: OfflineClickListener
) :
    ConsumerAppNetworkErrorDialog.ConsumerNetworkErrorAppDialogListener {

    override fun onRefreshClicked() {
        dialog.dismiss()
        listener.onRetryClick()
    }

    override fun onOfflineTicketClicked() {
        dialog.dismiss()
        listener.onCancelClick()
    }
}
