/*
 * Orders tickets by id through the injected String comparator; StrategyModule passes the
 * StringComparatorAscending instance.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.Comparator;

public class IdStrategy implements Strategy {

    private Comparator<String> comparator;

    public IdStrategy(Comparator<String> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Ticket ticket, Ticket ticket2) {
        return comparator.compare(ticket.id, ticket2.id);
    }
}
