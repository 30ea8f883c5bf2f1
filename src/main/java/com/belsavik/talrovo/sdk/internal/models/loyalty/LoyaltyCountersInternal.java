/*
 * Holds one page of loyalty counters with its limit and total count, all final and set once.
 */
package com.belsavik.talrovo.sdk.internal.models.loyalty;

import java.util.List;

/**
 * One page of loyalty counters.
 */
public class LoyaltyCountersInternal {

    public final int limit;
    /**
     * Both counts are primitive int, so a missing value reads as 0. Nothing here ties either count
     * to results.size().
     */
    public final int totalCount;
    public final List<LoyaltyCounterInternal> results;

    public LoyaltyCountersInternal(
            final int limit,
            final int totalCount,
            final List<LoyaltyCounterInternal> results
    ) {
        this.limit = limit;
        this.totalCount = totalCount;
        this.results = results;
    }
}
