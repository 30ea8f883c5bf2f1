/*
 * Turns getTicketForPrint into a suspend lambda that takes one row model, so a caller can pass it
 * around as a per-row action.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.getTicketForPrint
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel

// Extension Function Reference for GetTicketForPrint
internal fun ETicketListViewModel.getTicketForPrintRef(): suspend (RowETicketListModel) -> Unit {
    // Each invoke forwards its row argument unchanged.
    return { getTicketForPrint(it) }
}
