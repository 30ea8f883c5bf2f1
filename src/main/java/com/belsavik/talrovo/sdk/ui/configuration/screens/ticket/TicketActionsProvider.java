package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;

import java.util.List;

/** Gives the custom actions shown for a ticket; the summary is null when the ticket did not load. */
public interface TicketActionsProvider {

    @NonNull
    List<TicketAction> getActionsForTicket(@Nullable TicketSummary ticketSummary);
}
