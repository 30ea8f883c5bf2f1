/*
 * Keeps tickets whose types all appear in the supported list, plus tickets that carry no types,
 * preserving input order.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter;

import com.belsavik.talrovo.sdk.helpers.CollectionUtils;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FilterSupportedTicketsFunction extends TicketFilteringFunction {

    private final List<String> supportedTypes;

    public FilterSupportedTicketsFunction(List<String> supportedTypes) {
        this.supportedTypes = supportedTypes;
    }

    @Nonnull
    @Override
    public List<Ticket> filter(@Nonnull final List<Ticket> t) {
        ArrayList<Ticket> supportedTickets = new ArrayList<>();

        for (Ticket ticket : t) {
            // For example, with supported types A and B, a ticket typed A and C is dropped, a
            // ticket typed only B is kept, and one with no types is kept.
            if (CollectionUtils.isEmpty(ticket.types) || supportedTypes.containsAll(ticket.types)) {
                supportedTickets.add(ticket);
            }
        }
        return supportedTickets;
    }
}
