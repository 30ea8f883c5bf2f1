/*
 * Exposes the view model's getTicketsByAccountID as a suspend lambda with no arguments, which runs
 * only when invoked.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel

// Extension Function Reference for GetTicketsByAccountID
internal fun ETicketListViewModel.getTicketsByAccountIDRef(): suspend () -> Unit {
    return { getTicketsByAccountID() }
}
