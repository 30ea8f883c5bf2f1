/*
 * Compares tickets key by key, returning the first non-zero result from its strategies in list
 * order. If every strategy ties, or the list is empty, the tickets compare equal.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

import java.util.Comparator;
import java.util.List;

public class CompositeStrategy implements Strategy {

    private List<Strategy> strategies;

    public CompositeStrategy(List<Strategy> strategies) {
        this.strategies = strategies;
    }

    @Override
    public int compare(Ticket o1, Ticket o2) {
        int result = 0;
        for (Comparator comparator : this.strategies) {
            result = comparator.compare(o1, o2);
            if (result != 0) {
                break;
            }
        }
        return result;
    }
}
