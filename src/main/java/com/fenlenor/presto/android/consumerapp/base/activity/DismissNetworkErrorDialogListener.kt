/*
 * Gives both buttons of the network error dialog the same effect. Each dismisses the activity's
 * current network error dialog and clears the reference, so a second press finds null and does
 * nothing.
 */
package com.fenlenor.presto.android.consumerapp.base.activity

import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppNetworkErrorDialog

internal class DismissNetworkErrorDialogListener(private val activity: AppBaseActivity) :
    ConsumerAppNetworkErrorDialog.ConsumerNetworkErrorAppDialogListener {
    override fun onRefreshClicked() {
        if (activity.networkErrorDialog != null) {
            activity.networkErrorDialog!!.dismiss()
            activity.networkErrorDialog = null
        }
    }

    override fun onOfflineTicketClicked() {
        if (activity.networkErrorDialog != null) {
            activity.networkErrorDialog!!.dismiss()
            activity.networkErrorDialog = null
        }
    }
}
