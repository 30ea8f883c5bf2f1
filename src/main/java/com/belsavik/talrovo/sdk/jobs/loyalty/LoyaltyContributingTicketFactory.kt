/*
 * Converts an internal contributing-ticket record to its public form, keeping only the ticket id.
 */
package com.belsavik.talrovo.sdk.jobs.loyalty

import com.belsavik.talrovo.sdk.internal.models.loyalty.LoyaltyContributingTicketInternal
import com.belsavik.talrovo.sdk.models.loyalty.LoyaltyContributingTicket

class LoyaltyContributingTicketFactory {
    companion object {
        @JvmStatic
        fun toContributingTicket(loyaltyContributingTicketInternal: LoyaltyContributingTicketInternal): LoyaltyContributingTicket =
            loyaltyContributingTicketInternal.run {
                LoyaltyContributingTicket(
                    ticketId
                )
            }
    }
}
