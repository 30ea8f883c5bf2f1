package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

import java.util.List;

/** Gives the custom actions shown for a ticket on the Universal Ticket screen; null for none. */
public interface UniversalTicketActionsProvider {

    @Nullable
    List<UniversalTicketAction> getActionsForUniversalTicket(@NonNull TicketSummary ticketSummary);
}
