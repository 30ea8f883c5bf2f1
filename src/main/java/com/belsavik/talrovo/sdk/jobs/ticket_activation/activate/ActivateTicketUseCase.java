/*
 * Public entry for activating a ticket directly, without a preview. execute checks the
 * ticket-validation entitlement and reads the ticket to refuse one whose activation details carry
 * a description. Every other ticket goes to ActivateTicketJob, which reads the ticket again and
 * makes all state and limit checks. The nested Factory builds one use case per ticket id from jobs
 * it shares.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation.activate;

import com.belsavik.talrovo.sdk.error.ticket_activation.ActivationError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;

import javax.annotation.Nonnull;

/**
 * Activates one ticket without a preview. A ticket with an activation disclaimer must go through
 * the preview and confirmation instead, so that the user sees the disclaimer.
 */
public class ActivateTicketUseCase implements UseCase<Void> {

    @Nonnull private final ActivateTicketJob activateTicketJob;
    @Nonnull private final GetTicketJob getTicketJob;
    @Nonnull private final ApiEntitlements entitlements;
    @Nonnull private final String ticketId;

    public ActivateTicketUseCase(
            @Nonnull final ActivateTicketJob activateTicketJob,
            @Nonnull final GetTicketJob getTicketJob,
            @Nonnull final ApiEntitlements entitlements,
            @Nonnull final String ticketId) {
        this.activateTicketJob = activateTicketJob;
        this.getTicketJob = getTicketJob;
        this.entitlements = entitlements;
        this.ticketId = ticketId;
    }

    @Override
    public JobResult<Void> execute() {
        // The entitlement is checked before the ticket is read, so a caller without it gets this
        // error even for an unknown ticket id.
        if (!entitlements.hasTicketValidation()) {
            return new JobResult<>(null, new ActivationError(ActivationError.CODE_ENTITLEMENT_REQUIRED,
                    ActivationError.DESCRIPTION_ENTITLEMENT_REQUIRED, null));
        }
        final JobResult<Ticket> ticketResult = getTicketJob.getTicket(ticketId);
        if (ticketResult.hasError()) {
            return new JobResult<>(null, new ActivationError(ActivationError.CODE_INVALID_TICKET,
                    ActivationError.DESCRIPTION_INVALID_TICKET, ticketResult.getError()));
        }
        final Ticket ticket = ticketResult.getValue();
        // A non-null description marks the disclaimer; a ticket without activation details passes
        // here and is then refused by ActivateTicketJob as being in an invalid state.
        if (ticket.activationDetails != null && ticket.activationDetails.description != null) {
            return new JobResult<>(null, new ActivationError(ActivationError.CODE_DISCLAIMER_PRESENT,
                    ActivationError.DESCRIPTION_DISCLAIMER_PRESENT, null));
        }
        // Every ticket check beyond the disclaimer happens inside activateTicket, on a fresh read
        // of the ticket.
        return activateTicketJob.activateTicket(ticketId);
    }

    /** Holds the shared jobs; each use case is bound to one ticket. */
    public static class Factory {
        @Nonnull private final ActivateTicketJob activateTicketJob;
        @Nonnull private final GetTicketJob getTicketJob;
        @Nonnull private final ApiEntitlements entitlements;

        public Factory(
                @Nonnull final ActivateTicketJob activateTicketJob,
                @Nonnull final GetTicketJob getTicketJob,
                @Nonnull final ApiEntitlements entitlements) {
            this.activateTicketJob = activateTicketJob;
            this.getTicketJob = getTicketJob;
            this.entitlements = entitlements;
        }

        @Nonnull
        public ActivateTicketUseCase create(@Nonnull final String ticketId) {
            return new ActivateTicketUseCase(activateTicketJob, getTicketJob, entitlements, ticketId);
        }
    }
}
