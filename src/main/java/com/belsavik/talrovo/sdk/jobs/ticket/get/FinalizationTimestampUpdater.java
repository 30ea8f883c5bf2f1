/*
 * Fills in a ticket's finalization time once, choosing the source by state. Used tickets take the
 * activation end, expired ones the validity end, and refunded ones zero; other states stay null.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;

/**
 * Updates the {@link Ticket#finalizationTimestamp} if required.
 */
public class FinalizationTimestampUpdater {

    private void setFinalizationFromExpiry(final Ticket ticket) {
        ticket.finalizationTimestamp = ticket.validityPeriod.validityEnd;
    }

    private void setFinalizationFromUse(final Ticket ticket) {
        // If the activation end timestamp is null then set the finalization timestamp to 0.
        // Otherwise use the activation end timestamp.
        final Long activationEnd = ticket.activationDetails.activationEndTimestamp;
        if (activationEnd == null) {
            ticket.finalizationTimestamp = 0L;
        } else {
            ticket.finalizationTimestamp = activationEnd;
        }
    }

    public void updateFinalizationTimestamp(final Ticket ticket) {

        // An existing value is never overwritten, so the first recorded time stands and repeated
        // calls have no effect.
        if (ticket.finalizationTimestamp != null) {
            return;
        }

        switch (ticket.state) {
            case USED:
                setFinalizationFromUse(ticket);
                break;
            case EXPIRED:
                setFinalizationFromExpiry(ticket);
                break;
            case REFUNDED:
                // Refunded tickets get zero rather than a real time, the same as a used ticket
                // with no activation end.
                ticket.finalizationTimestamp = 0L;
                break;
            default:
                break;
        }
    }
}
