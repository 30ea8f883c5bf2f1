/*
 * Acts as a (TicketsItem) -> Unit callback that calls no view-model method but assigns the ticket
 * to its selectedTicket property directly.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketsItem
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel

internal class SelectedTicketAction(private val viewModel: SubmitInquiryViewModel) : Function1<TicketsItem, Unit> {

    override fun invoke(it: TicketsItem) {
        viewModel.selectedTicket = it
    }
}
