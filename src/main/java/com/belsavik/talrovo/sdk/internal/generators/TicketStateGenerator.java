package com.belsavik.talrovo.sdk.internal.generators;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.jobs.ticket.state.CalculateTicketStateFunction;

import javax.annotation.Nonnull;

/**
 * Works out one ticket's state again each time it is asked, so a shown ticket follows the clock.
 */
public class TicketStateGenerator {

    @Nonnull private final Ticket ticket;
    @Nonnull private final CalculateTicketStateFunction calculateTicketState;

    public TicketStateGenerator(
            @Nonnull final Ticket ticket,
            @Nonnull final CalculateTicketStateFunction calculateTicketState) {
        this.ticket = ticket;
        this.calculateTicketState = calculateTicketState;
    }

    @Nonnull
    public TicketState generateState() {
        return calculateTicketState.calculateState(ticket);
    }
}
