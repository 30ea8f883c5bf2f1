/*
 * Maps an internal loyalty counter to the public LoyaltyCounter. Scalar fields are copied
 * positionally, while contributing tickets and criteria go through their own factories.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty

import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyCounterInternal
import com.belsavik.talrovo.sdk.models.loyalty.LoyaltyCounter

class LoyaltyCounterFactory {
    companion object {
        @JvmStatic
        fun toLoyaltyCounter(loyaltyCounterInternal: LoyaltyCounterInternal): LoyaltyCounter =
            loyaltyCounterInternal.run {
                // The arguments are positional, so their order must match the LoyaltyCounter
                // constructor; the toList after map only copies the mapped list again.
                LoyaltyCounter(
                    id,
                    createdAt,
                    expiresAt,
                    activatedAt,
                    current,
                    target,
                    name,
                    contributingTickets.map { LoyaltyContributingTicketFactory.toContributingTicket(it) }.toList(),
                    removedAt,
                    LoyaltyCounterCriteriaFactory.toCriteria(counterCriteria)
                )
            }
    }
}
