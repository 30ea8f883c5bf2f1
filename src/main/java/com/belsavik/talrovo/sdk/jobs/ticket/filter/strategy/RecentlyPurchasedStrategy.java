/*
 * Orders tickets by purchase timestamp through the injected Long comparator; StrategyModule passes
 * the LongComparatorDescending instance.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.Comparator;

public class RecentlyPurchasedStrategy implements Strategy {

    private Comparator<Long> comparator;

    public RecentlyPurchasedStrategy(Comparator<Long> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Ticket ticket, Ticket ticket2) {
        return comparator.compare(ticket.purchaseTimestamp, ticket2.purchaseTimestamp);
    }
}
