/*
 * Holds a fixed list of tie-breaking strategies and builds composites that put a given strategy
 * first, then those tie-breakers in constructor order.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompositeStrategyFactory {

    private List<Strategy> strategies = new ArrayList<Strategy>();

    public CompositeStrategyFactory(Strategy... secondaryStrategies) {
        strategies.addAll(Arrays.asList(secondaryStrategies));
    }

    public CompositeStrategy createComposite(Strategy strategy) {
        // Each call builds a fresh list, so composites never share or alter the stored
        // tie-breakers.
        List<Strategy> union = new ArrayList<Strategy>();

        union.add(strategy);
        union.addAll(strategies);

        return new CompositeStrategy(union);
    }
}
