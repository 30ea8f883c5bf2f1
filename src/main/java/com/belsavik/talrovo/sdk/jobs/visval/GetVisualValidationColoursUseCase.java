/*
 * Guards colour generation behind three checks, in order: the ticket-validation entitlement, a
 * successful ticket lookup by id, and the ticket being in an active state. Each failure returns a
 * JobResult with a null value and either a TicketValidationError or the lookup's own error. Only
 * when all three pass does it build a GetVisualValidationColoursJob through the job factory and
 * return that job's result unchanged. The nested Factory holds the shared job, job factory and
 * entitlements, so each use case needs only a ticket id and a dimming flag.
 */
package com.belsavik.talrovo.sdk.jobs.visval;

import com.belsavik.talrovo.sdk.error.ticket.TicketValidationError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;

import javax.annotation.Nonnull;

/**
 * A Use Case for getting the Visual Validation colours.
 */
public class GetVisualValidationColoursUseCase implements UseCase<VisualValidationColoursGenerator> {

    // Set by Constructor
    private final String ticketId;
    private final boolean dimmingEnabled;
    // Jobs
    private final GetTicketJob getTicketJob;
    private final GetVisualValidationColoursJob.Factory getVisualValidatorColoursJobFactory;
    // Config
    private final ApiEntitlements apiEntitlements;

    public GetVisualValidationColoursUseCase(
        final String ticketId,
        final boolean dimmingEnabled,
        final GetTicketJob getTicketJob,
        final GetVisualValidationColoursJob.Factory getVisualValidatorColoursJobFactory,
        final ApiEntitlements apiEntitlements) {
        this.ticketId = ticketId;
        this.dimmingEnabled = dimmingEnabled;
        this.getTicketJob = getTicketJob;
        this.getVisualValidatorColoursJobFactory = getVisualValidatorColoursJobFactory;
        this.apiEntitlements = apiEntitlements;
    }

    @Nonnull
    @Override
    public JobResult<VisualValidationColoursGenerator> execute() {
        // The entitlement is checked before the lookup, so a caller without it gets
        // CODE_NO_ENTITLEMENT and no ticket is fetched.
        if (!apiEntitlements.hasTicketValidation()) {
            return new JobResult<>(
                null,
                new TicketValidationError(
                    TicketValidationError.CODE_NO_ENTITLEMENT,
                    "This API requires the ticket-validation entitlement"));
        }

        // Get the ticket
        JobResult<Ticket> result = getTicketJob.getTicket(ticketId);
        if (result.hasError()) {
            // The lookup's error is passed on as-is, with the result re-typed from Ticket to the
            // generator.
            return new JobResult<>(null, result.getError());
        }

        Ticket ticket = result.getValue();

        // Check that the ticket's state is active
        if (!ticket.state.isActive()) {
            // An inactive ticket stops here with error 101, before any seeds are read or a
            // generator is built.
            TicketValidationError ticketValidationError = new TicketValidationError(
                101,
                "Ticket is not in an active state");
            return new JobResult<>(null, ticketValidationError);
        }

        // The dimming flag given at construction goes to the job, which hands it to the internal
        // generator together with the fetched ticket.
        GetVisualValidationColoursJob job = getVisualValidatorColoursJobFactory.create(ticket, dimmingEnabled);
        return job.execute();
    }

    public static class Factory {

        private final GetTicketJob getTicketJob;
        private final GetVisualValidationColoursJob.Factory getVisualValidatorColoursJobFactory;
        private final ApiEntitlements apiEntitlements;

        public Factory(
            GetTicketJob getTicketJob,
            GetVisualValidationColoursJob.Factory getVisualValidatorColoursJobFactory,
            ApiEntitlements apiEntitlements) {
            this.getTicketJob = getTicketJob;
            this.getVisualValidatorColoursJobFactory = getVisualValidatorColoursJobFactory;
            this.apiEntitlements = apiEntitlements;
        }

        public GetVisualValidationColoursUseCase create(final String ticketId, boolean dimmingEnabled) {
            return new GetVisualValidationColoursUseCase(
                ticketId,
                dimmingEnabled,
                getTicketJob,
                getVisualValidatorColoursJobFactory,
                apiEntitlements);
        }
    }
}
