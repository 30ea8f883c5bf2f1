/*
 * Converts an internal loyalty counters payload into the public LoyaltyCounters, copying limit and
 * totalCount unchanged and turning each entry of results into a public counter through
 * LoyaltyCounterFactory, in the same order; an empty results list yields an empty list.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty

import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCountersInternal
import com.belsavik.talrovo.sdk.models.loyalty.LoyaltyCounters

internal class LoyaltyCountersFactory {

    companion object {
        @JvmStatic
        fun toLoyaltyCounters(loyaltyCountersInternal: LoyaltyCountersInternal) =
            LoyaltyCounters(loyaltyCountersInternal.limit,
                            loyaltyCountersInternal.totalCount,
                            loyaltyCountersInternal.results.map {
                                LoyaltyCounterFactory.toLoyaltyCounter(
                                    it
                                )
                            }.toList())
    }

}
