/*
 * Lists four error outcomes: snackbar, dialog, user logout and closing the flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

enum class ERROREvent {
    NETWORK_ERROR_SNACK_BAR,
    NETWORK_ERROR_DIALOG,
    LOGOUT_USER,
    CLOSE_FLOW,
}
