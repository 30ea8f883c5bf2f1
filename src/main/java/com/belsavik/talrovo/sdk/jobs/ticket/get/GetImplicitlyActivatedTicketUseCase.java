/*
 * Loads one ticket and, if it qualifies, activates it and loads it again so the returned ticket
 * shows the new state. A ticket qualifies when it is live, marked eligible for implicit activation
 * and already has at least one recorded activation. If activation fails, the ticket as first
 * loaded is returned with no error, so the activation error is not passed on.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.activate.ActivateTicketJob;

import javax.annotation.Nonnull;

/**
 * Implicitly activates a ticket then returns the ticket.
 */
public class GetImplicitlyActivatedTicketUseCase {

    private final GetTicketJob ticketJob;
    private final ActivateTicketJob activateJob;
    private final String ticketId;

    public GetImplicitlyActivatedTicketUseCase(
            final GetTicketJob ticketJob,
            final ActivateTicketJob activateJob,
            final String ticketId) {

        this.ticketJob = ticketJob;
        this.activateJob = activateJob;
        this.ticketId = ticketId;
    }

    private boolean isEligibleForActivation(final ActivationDetails activationDetails) {
        // Example: an eligible ticket with a count of 0 gives false, so a ticket with no recorded
        // activation is not activated here.
        return activationDetails.eligibleForImplicitActivation && activationDetails.activationsCount > 0;
    }

    private boolean isLiveAndEligible(Ticket ticket) {
        return ticket.state == TicketState.LIVE && isEligibleForActivation(ticket.activationDetails);
    }

    @Nonnull
    public JobResult<Ticket> fetchImplicitlyActivatedTicket() {

        final JobResult<Ticket> getTicketResult = ticketJob.getTicket(ticketId);

        // A failed first load is returned unchanged and no activation is tried.
        if (getTicketResult.hasError()) {
            return getTicketResult;
        }

        final Ticket ticket = getTicketResult.getValue();

        // Tickets that are not LIVE are returned as loaded, even when eligible.
        if (!isLiveAndEligible(ticket)) {
            return getTicketResult;
        }

        final JobResult<?> activateTicketResult = activateJob.activateTicket(ticketId);

        if (activateTicketResult.hasError()) {
            return getTicketResult;
        }

        // Fetch the ticket again so the result reflects the activation.
        return ticketJob.getTicket(ticketId);
    }

    /**
     * Binds the shared jobs so that each use case is created for one ticket id.
     */
    public static class Factory {

        private final GetTicketJob ticketJob;
        private final ActivateTicketJob activateJob;

        public Factory(final GetTicketJob ticketJob, final ActivateTicketJob activateJob) {

            this.ticketJob = ticketJob;
            this.activateJob = activateJob;
        }

        public GetImplicitlyActivatedTicketUseCase create(final String ticketId) {
            return new GetImplicitlyActivatedTicketUseCase(ticketJob, activateJob, ticketId);
        }
    }
}
