/*
 * Orders tickets by their integer group sort index through the injected comparator; StrategyModule
 * passes the IntegerComparatorAscending instance.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.Comparator;

public class GroupSortIndexStrategy implements Strategy {

    private Comparator<Integer> comparator;

    public GroupSortIndexStrategy(Comparator<Integer> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Ticket ticket, Ticket ticket2) {
        return comparator.compare(ticket.groupSortIndex, ticket2.groupSortIndex);
    }

}
