package com.belsavik.talrovo.sdk.internal.models.loyalty;

/**
 * A ticket that counted towards a loyalty counter.
 */
public class LoyaltyContributingTicketInternal {

    public final String ticketId;

    public LoyaltyContributingTicketInternal(
            final String ticketId
    ) {
        this.ticketId = ticketId;
    }
}
