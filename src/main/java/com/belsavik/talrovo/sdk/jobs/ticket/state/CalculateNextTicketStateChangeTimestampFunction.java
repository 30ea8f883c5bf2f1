package com.belsavik.talrovo.sdk.jobs.ticket.state;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Returns the timestamp at which the ticket's current state is due to change, or null when the
 * current state has no scheduled change.
 */
public class CalculateNextTicketStateChangeTimestampFunction {
    @Nullable
    public Long nextStateChangeTimestamp(@Nonnull final Ticket ticket) {
        // Each case returns the boundary that ends the state: validity start for BEFORE_VP and
        // activation end for ACTIVE. Every other state gets null.
        switch (ticket.state) {
            case BEFORE_VP:
                return ticket.validityPeriod.validityStart;
            case ACTIVE:
                return ticket.activationDetails.activationEndTimestamp;
            case LIVE:
            case LIVE_UNUSABLE:
                return ticket.liveStateChangeTimestamp;
            default:
                return null;
        }
    }
}
