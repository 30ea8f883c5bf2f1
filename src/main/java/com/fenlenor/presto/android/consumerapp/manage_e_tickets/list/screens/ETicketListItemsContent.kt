/*
 * Adds one lazy-list item per e-ticket. Each row gets the same event map, login flag, selected
 * ticket and action callbacks, plus its own index. Because itemsIndexed gets no key here, each row
 * is identified by its position. When a ticket is inserted or removed, state remembered inside a
 * row can therefore move to the row that now sits at that position.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel

/**
 * The e-ticket list's rows: one RowETicketList per ticket, at its position in the list. A null
 * list adds no rows.
 */
fun LazyListScope.ETicketListItemsContent(
    printTicket: List<RowETicketListModel>?,
    event: Map<String, String>?,
    belsavikLogin: Boolean,
    updateRowShowMoreLess: suspend (Int, Boolean, Boolean) -> Unit,
    setETicketToBeSend: suspend (RowETicketListModel) -> Unit,
    navigateToSendETicket: () -> Unit,
    getTicketForPrint: suspend (RowETicketListModel) -> Unit,
    navigateToActivateETicket: (RowETicketListModel) -> Unit,
    navigateToViewQR: (RowETicketListModel) -> Unit,
    setSelectedGroupTicket: suspend (RowETicketListModel) -> Unit,
    selectedTicket: RowETicketListModel?,
    navigateToGroupETicket: () -> Unit,
    refreshTransferWindow: () -> Unit,
    apiStateETicket: ApiStateETicket<*>?,
) {
    // For example, three tickets give rows with index 0, 1 and 2. An empty list adds nothing, the
    // same as null.
    printTicket?.let { tickets ->
        itemsIndexed(tickets) { index, eTicket ->
            RowETicketList(
                event,
                eTicket,
                belsavikLogin,
                index = index,
                updateRowShowMoreLess = updateRowShowMoreLess,
                setETicketToBeSend = setETicketToBeSend,
                navigateToSendETicket = navigateToSendETicket,
                getTicketForPrint = getTicketForPrint,
                navigateToActivateETicket = navigateToActivateETicket,
                navigateToViewQR = navigateToViewQR,
                setSelectedGroupTicket = setSelectedGroupTicket,
                selectedETicket = selectedTicket,
                navigateToGroupETicket = navigateToGroupETicket,
                refreshTransferWindow = refreshTransferWindow
            )
        }
    }
}
