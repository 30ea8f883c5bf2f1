/*
 * Orders tickets by the activation start timestamp in their activation details, using the injected
 * Long comparator. StrategyModule supplies the LongComparatorDescending instance.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.Comparator;

public class ActivationStartStrategy implements Strategy {

    private final Comparator<Long> comparator;

    public ActivationStartStrategy(Comparator<Long> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Ticket ticket, Ticket ticket2) {
        return comparator.compare(ticket.activationDetails.activationStartTimestamp, ticket2.activationDetails.activationStartTimestamp);
    }
}
