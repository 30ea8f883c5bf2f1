/*
 * Keeps only tickets in USED, EXPIRED, REFUNDED or CANCELLED state and sorts them with the single
 * strategy given at construction. It returns a new list and leaves the input untouched.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy.Strategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;

import static com.belsavik.talrovo.sdk.internal.models.ticket.TicketState.CANCELLED;
import static com.belsavik.talrovo.sdk.internal.models.ticket.TicketState.EXPIRED;
import static com.belsavik.talrovo.sdk.internal.models.ticket.TicketState.REFUNDED;
import static com.belsavik.talrovo.sdk.internal.models.ticket.TicketState.USED;

public class FilterHistoricalTicketsFunction extends TicketFilteringFunction {

    @Nonnull
    private final Strategy strategy;

    public FilterHistoricalTicketsFunction(@Nonnull Strategy strategy) {
        this.strategy = strategy;
    }

    @Nonnull
    @Override
    public List<Ticket> filter(@Nonnull final List<Ticket> t) {
        final List<Ticket> historicalTickets = new ArrayList<>();
        final Collection<TicketState> historicalStates = EnumSet.of(USED, EXPIRED, REFUNDED, CANCELLED);

        for (Ticket ticket : t) {
            // Tickets in any other state, such as LIVE, are left out; an empty input yields an
            // empty list.
            if (historicalStates.contains(ticket.state)) {
                historicalTickets.add(ticket);
            }
        }

        // Collections.sort is stable, so tickets the strategy rates equal keep their input order.
        Collections.sort(historicalTickets, strategy);

        return historicalTickets;
    }
}
