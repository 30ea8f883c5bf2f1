/*
 * Orders tickets by product name through the injected String comparator; StrategyModule passes the
 * StringComparatorAscending instance.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.Comparator;

public class ProductNameStrategy implements Strategy {

    private Comparator<String> comparator;

    public ProductNameStrategy(Comparator<String> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Ticket ticket, Ticket ticket2) {
        return comparator.compare(ticket.productName, ticket2.productName);
    }
}
