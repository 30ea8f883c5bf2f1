/*
 * Sets the show-more flag on one row and re-emits the list that holds it: the email list goes to
 * emailState and the ticket list goes to printTicket.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel

internal suspend fun updateRowShowMoreLess(
    isEmailRow: Boolean,
    viewModel: ETicketListViewModel,
    position: Int,
    isShowMore: Boolean // toggle (show more / show less)
) {
    val eTicketList = viewModel.ticketList
    val emailState = viewModel.emailState
    try {
        if (isEmailRow) { // for email list
            // A null emailState value throws here and is caught. Otherwise the row is replaced in
            // place with a copy, and the same list object is emitted.
            val emailTicketList =
                emailState.value!! as MutableList<RowETicketListModel>
            val currentRow = emailTicketList[position]
            emailTicketList[position] =
                currentRow.copy(showMore = isShowMore)
            viewModel.emailState.emit(emailTicketList)
        } else {
            // The position must be a valid index; an out-of-range position throws and is caught
            // before anything is emitted.
            val currentRow = eTicketList[position]
            eTicketList[position] =
                currentRow.copy(showMore = isShowMore)
            viewModel.printTicket.emit(eTicketList)
        }
    } catch (ex: Exception) {
        ex.message
    }
}
