/*
 * Exposes setSelectedGroupTicket as a suspend lambda over a row model, so a caller can bind it
 * once and pass the chosen row when invoking it.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel

// Extension Function Reference for SetSelectedGroupTicket
internal fun ETicketListViewModel.setSelectedGroupTicketRef(): suspend (RowETicketListModel) -> Unit {
    return { setSelectedGroupTicket(it) }
}
