/*
 * Maps an available-tickets sort order to a primary strategy. RECENTLY_PURCHASED yields the
 * purchase-timestamp strategy and EXPIRING_SOON the expected-finalization strategy; both are the
 * shared instances passed in.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.filter.strategy;

import com.belsavik.talrovo.sdk.jobs.ticket.get.AvailableTicketsSortOrder;

public class AvailableTicketsPrimaryStrategyFactory {

    private RecentlyPurchasedStrategy recentlyPurchasedStrategy;
    private ExpiringSoonStrategy expiringSoonStrategy;

    public AvailableTicketsPrimaryStrategyFactory(RecentlyPurchasedStrategy recentlyPurchasedStrategy,
                                                  ExpiringSoonStrategy expiringSoonStrategy) {
        this.recentlyPurchasedStrategy = recentlyPurchasedStrategy;
        this.expiringSoonStrategy = expiringSoonStrategy;
    }

    public Strategy getStrategy(AvailableTicketsSortOrder availableTicketsSortOrder) {
        switch (availableTicketsSortOrder) {
            case RECENTLY_PURCHASED:
                return recentlyPurchasedStrategy;

            case EXPIRING_SOON:
                return expiringSoonStrategy;

            // Any other constant reaches here and throws, so a new sort order needs its own case.
            default:
                throw new RuntimeException("Unknown sort order");
        }
    }
}
