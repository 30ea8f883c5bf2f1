/*
 * Decides when a ticket is expected to finish and writes that time to the ticket. A finalized
 * ticket uses its actual finalization time. A ticket with no activations uses the end of validity.
 * A ticket whose activations are used up uses the end of its activation.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.internal.models.ticket.ValidityPeriod;

public class ExpectedFinalizationTimestampUpdater {

    public void updateExpectedFinalizationTimestamp(final Ticket ticket) {

        final ActivationDetails activationDetails = ticket.activationDetails;
        final TicketState ticketState = ticket.state;
        final Long currentExpectedFinalizationTimestamp = ticket.expectedFinalizationTimestamp;
        final ValidityPeriod validityPeriod = ticket.validityPeriod;
        // Activation details and the validity period are read without null checks, so both must be
        // present on the ticket.
        final Long activationEnd = activationDetails.activationEndTimestamp;
        final Integer activationCount = activationDetails.activationsCount;
        final Integer maxActivations = activationDetails.maxActivations;
        final Long validityEnd = validityPeriod.validityEnd;

        if (ticketState.isFinalized()) {
            ticket.expectedFinalizationTimestamp = ticket.finalizationTimestamp;
        } else if (activationCount == 0) {
            ticket.expectedFinalizationTimestamp = validityEnd;
        } else if (currentExpectedFinalizationTimestamp != null) {
            if (maxActivations != null && activationCount >= maxActivations) {
                ticket.expectedFinalizationTimestamp = activationEnd;
            } else {
                ticket.expectedFinalizationTimestamp = currentExpectedFinalizationTimestamp;
            }
        } else if (maxActivations != null && activationCount >= maxActivations) {
            ticket.expectedFinalizationTimestamp = activationEnd;
        } else {
            ticket.expectedFinalizationTimestamp = validityEnd;
        }
    }
}
