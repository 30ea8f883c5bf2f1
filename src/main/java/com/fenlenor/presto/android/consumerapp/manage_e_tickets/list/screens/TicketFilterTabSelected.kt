/*
 * Logs an analytics event for the chosen filter tab, then passes tabIndex to onUpdateSelection so
 * the selection changes only after the event call returns.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs

internal suspend fun TicketFilterTabSelected(tabIndex: Int, onUpdateSelection: suspend (Int) -> Unit) {
    // Index 0 maps to the available event and 1 to the active event; any other value, such as 2 or
    // even -1, logs the past event.
    FirebaseEventLogs.logEvent(
        if (tabIndex == 0) "VIEW_AVAILABLE_ETICKET" else if (tabIndex == 1) "VIEW_ACTIVE_ETICKET" else "VIEW_PAST_ETICKET",
        "ETicketListScreen"
    )
    onUpdateSelection(tabIndex)
}
