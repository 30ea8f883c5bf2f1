/*
 * Orders tickets by group id through the injected String comparator; StrategyModule passes the
 * StringComparatorAscending instance.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.Comparator;

public class GroupIdStrategy implements Strategy {

    private final Comparator<String> comparator;

    public GroupIdStrategy(Comparator<String> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Ticket ticket, Ticket ticket2) {
        return comparator.compare(ticket.groupId, ticket2.groupId);
    }
}
