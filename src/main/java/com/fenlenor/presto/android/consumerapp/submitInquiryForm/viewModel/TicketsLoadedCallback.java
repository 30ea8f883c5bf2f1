/*
 * Handles a tickets-by-account response for SubmitInquiryViewModel by merging its tickets into the
 * ticket list that the view model owns. When isActive is false, the list is cleared and refilled,
 * and a follow-up loadTickets call is made for "INACTIVE" with true. When isActive is true, the
 * tickets are appended to what the list already holds, and the list is then emitted on the view
 * model's tickets flow. Only the active branch emits.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel;

import androidx.lifecycle.ViewModelKt;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class TicketsLoadedCallback implements Function1 {
    public final boolean isActive;
    public final SubmitInquiryViewModel viewModel;

    public TicketsLoadedCallback(boolean active, SubmitInquiryViewModel submitInquiryViewModel) {
        this.isActive = active;
        this.viewModel = submitInquiryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean active = this.isActive;
        SubmitInquiryViewModel submitInquiryViewModel = this.viewModel;
        ArrayList ticketList = submitInquiryViewModel.getTicketList();
        GetTicketsByAccountIDResponse getTicketsByAccountIDResponse = (GetTicketsByAccountIDResponse) obj;
        // The flag chooses between starting a fresh list and adding to it.
        if (!active) {
            // Clearing first makes this response the start of a new accumulation. If the response
            // has no tickets, the list stays empty.
            ticketList.clear();
            List tickets = getTicketsByAccountIDResponse.getTickets();
            if (tickets != null) {
                ticketList.addAll(tickets);
            }
            // The follow-up load is requested only after the list has been rebuilt, and this
            // branch emits nothing itself.
            submitInquiryViewModel.loadTickets("INACTIVE", true);
        } else {
            // There is no clear here, so these tickets are added to those already gathered. For
            // example, 3 kept from the earlier pass plus 2 here gives 5 tickets emitted.
            List tickets = getTicketsByAccountIDResponse.getTickets();
            if (tickets != null) {
                ticketList.addAll(tickets);
            }
            // The list is filled before it is emitted on the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(submitInquiryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> submitInquiryViewModel.getTicketsFlow().emit(ticketList, continuation));
        }
        return Unit.INSTANCE;
    }
}
