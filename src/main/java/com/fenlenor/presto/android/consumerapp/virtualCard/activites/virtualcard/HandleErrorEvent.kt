/*
 * Every listed error event, whether snack-bar, dialog, logout or close-flow, opens the same error
 * dialog on this activity.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent

fun VcCardActivity.handleErrorEvent(event: ERROREvent) {
    when (event) {
        ERROREvent.NETWORK_ERROR_SNACK_BAR,
        ERROREvent.NETWORK_ERROR_DIALOG,
        ERROREvent.LOGOUT_USER,
        ERROREvent.CLOSE_FLOW -> VcCardActivity.errorDialog(this)
    }
}
