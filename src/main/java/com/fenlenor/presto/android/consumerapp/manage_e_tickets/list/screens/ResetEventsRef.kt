/*
 * Packages the view model's resetEvents call as a suspend lambda with no arguments, and each
 * invocation calls it once.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.resetEvents

// Extension Function Reference for ResetEvents
internal fun ETicketListViewModel.resetEventsRef(): suspend () -> Unit {
    return { resetEvents() }
}
