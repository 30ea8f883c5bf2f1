/*
 * Orders tickets by expected finalization timestamp through the injected Long comparator;
 * StrategyModule passes the LongComparatorAscending instance.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.Comparator;

public class ExpiringSoonStrategy implements Strategy {

    private Comparator<Long> comparator;

    public ExpiringSoonStrategy(Comparator<Long> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Ticket ticket, Ticket ticket2) {
        return comparator.compare(ticket.expectedFinalizationTimestamp, ticket2.expectedFinalizationTimestamp);
    }
}
