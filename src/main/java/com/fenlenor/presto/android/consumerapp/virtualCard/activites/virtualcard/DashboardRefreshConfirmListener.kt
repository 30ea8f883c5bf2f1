/*
 * Confirm listener that sets the activity's isDashboardRefreshed flag to false when the user
 * confirms, so the flag reads false afterwards.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil

class DashboardRefreshConfirmListener(private val activity: VcCardActivity) :
    WalletUtil.OnConfirmListener {
    override fun onConfirm() {
        activity.isDashboardRefreshed = false
    }
}
