/*
 * Builds a TicketActivationPreview for one ticket without changing anything stored. execute checks
 * the entitlement, reads the ticket and refuses it with the codes ActivateTicketJob uses for
 * already active, not live and no activations left. It then calculates the usage period and
 * combines the ticket's activation summary with the period's expiry. The preview carries the
 * ticket id, which ConfirmTicketActivationUseCase later passes to ActivateTicketJob. The nested
 * Factory builds one use case per ticket id.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation.activate;

import com.belsavik.talrovo.sdk.error.ticket_activation.ActivationError;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.ticket.get.ActivationSummaryFactory;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.GetUsagePeriodCalculationResultJob;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationPreview;
import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodCalculationResult;

import javax.annotation.Nonnull;

/**
 * Tells what activating one ticket would do, without activating it. Only a live ticket with
 * activations left has a preview.
 */
public class RequestTicketActivationPreviewUseCase implements UseCase<TicketActivationPreview> {

    @Nonnull private final GetTicketJob getTicketJob;
    @Nonnull private final ActivationSummaryFactory activationSummaryFactory;
    /**
     * Calculates the usage period whose expiry the preview shows; a calculation error ends the
     * preview.
     */
    @Nonnull private final GetUsagePeriodCalculationResultJob usagePeriodCalculationResultJob;
    @Nonnull private final UsagePeriodSummaryFactory usagePeriodSummaryFactory;
    @Nonnull private final ApiEntitlements entitlements;
    /**
     * The same predicate ActivateTicketJob uses, so a preview is refused for the activation limit
     * exactly when activation would be.
     */
    @Nonnull private final HasRemainingActivationsPredicate hasRemainingActivationsPredicate;
    @Nonnull private final String ticketId;

    public RequestTicketActivationPreviewUseCase(
            @Nonnull final GetTicketJob getTicketJob,
            @Nonnull final ActivationSummaryFactory activationSummaryFactory,
            @Nonnull final GetUsagePeriodCalculationResultJob usagePeriodCalculationResultJob,
            @Nonnull final UsagePeriodSummaryFactory usagePeriodSummaryFactory,
            @Nonnull final ApiEntitlements entitlements,
            @Nonnull final HasRemainingActivationsPredicate hasRemainingActivationsPredicate,
            @Nonnull final String ticketId) {
        this.getTicketJob = getTicketJob;
        this.activationSummaryFactory = activationSummaryFactory;
        this.usagePeriodCalculationResultJob = usagePeriodCalculationResultJob;
        this.usagePeriodSummaryFactory = usagePeriodSummaryFactory;
        this.entitlements = entitlements;
        this.hasRemainingActivationsPredicate = hasRemainingActivationsPredicate;
        this.ticketId = ticketId;
    }

    /**
     * An ActivationError in a JobResult whose value is null; cause is null for refusals with no
     * underlying error.
     */
    @Nonnull
    private static JobResult<TicketActivationPreview> error(
            @Nonnull final Integer code, @Nonnull final String description,
            @javax.annotation.Nullable final com.belsavik.talrovo.sdk.error.Error cause) {
        return new JobResult<>(null, new ActivationError(code, description, cause));
    }

    @Override
    public JobResult<TicketActivationPreview> execute() {
        // The entitlement is checked before any ticket is read.
        if (!entitlements.hasTicketValidation()) {
            return error(ActivationError.CODE_ENTITLEMENT_REQUIRED,
                    ActivationError.DESCRIPTION_ENTITLEMENT_REQUIRED, null);
        }
        final JobResult<Ticket> ticketResult = getTicketJob.getTicket(ticketId);
        if (ticketResult.hasError()) {
            return error(ActivationError.CODE_INVALID_TICKET,
                    ActivationError.DESCRIPTION_INVALID_TICKET, ticketResult.getError());
        }
        final Ticket ticket = ticketResult.getValue();
        // ACTIVE is told apart from the other states so the caller gets the already-active code
        // rather than invalid state.
        if (ticket.state == TicketState.ACTIVE) {
            return error(ActivationError.CODE_ALREADY_ACTIVE, ActivationError.DESCRIPTION_ALREADY_ACTIVE, null);
        }
        // Unlike ActivateTicketJob, a LIVE_UNUSABLE ticket is not checked against its usage period
        // here; it gets the invalid-state error like every other state that is not LIVE. Past this
        // check activationDetails is non-null.
        if (ticket.state != TicketState.LIVE || ticket.activationDetails == null) {
            return error(ActivationError.CODE_INVALID_STATE, ActivationError.DESCRIPTION_INVALID_STATE, null);
        }
        // For example, a limit of 5 with 5 activations counted is refused, while a missing limit
        // or count passes.
        if (!hasRemainingActivationsPredicate.hasRemainingActivations(ticket.activationDetails)) {
            return error(ActivationError.CODE_ACTIVATION_LIMIT_EXCEEDED,
                    ActivationError.DESCRIPTION_ACTIVATION_LIMIT_EXCEEDED, null);
        }
        final JobResult<UsagePeriodCalculationResult> usagePeriodResult =
                usagePeriodCalculationResultJob.calculateUsagePeriod(ticket);
        if (usagePeriodResult.hasError()) {
            // A calculation error is passed on as it is, not wrapped in an ActivationError.
            return new JobResult<>(null, usagePeriodResult.getError());
        }
        // A successful calculation with a null result gives a preview whose expiry is null, since
        // createUsagePeriodExpiry returns null for it.
        return new JobResult<>(new TicketActivationPreview(
                ticketId,
                activationSummaryFactory.createSummary(ticket.activationDetails),
                usagePeriodSummaryFactory.createUsagePeriodExpiry(usagePeriodResult.getValue())), null);
    }

    /** Holds the shared jobs; each use case is bound to one ticket. */
    public static class Factory {
        @Nonnull private final GetTicketJob getTicketJob;
        @Nonnull private final ActivationSummaryFactory activationSummaryFactory;
        @Nonnull private final GetUsagePeriodCalculationResultJob usagePeriodCalculationResultJob;
        @Nonnull private final UsagePeriodSummaryFactory usagePeriodSummaryFactory;
        @Nonnull private final ApiEntitlements entitlements;
        @Nonnull private final HasRemainingActivationsPredicate hasRemainingActivationsPredicate;

        public Factory(
                @Nonnull final GetTicketJob getTicketJob,
                @Nonnull final ActivationSummaryFactory activationSummaryFactory,
                @Nonnull final GetUsagePeriodCalculationResultJob usagePeriodCalculationResultJob,
                @Nonnull final UsagePeriodSummaryFactory usagePeriodSummaryFactory,
                @Nonnull final ApiEntitlements entitlements,
                @Nonnull final HasRemainingActivationsPredicate hasRemainingActivationsPredicate) {
            this.getTicketJob = getTicketJob;
            this.activationSummaryFactory = activationSummaryFactory;
            this.usagePeriodCalculationResultJob = usagePeriodCalculationResultJob;
            this.usagePeriodSummaryFactory = usagePeriodSummaryFactory;
            this.entitlements = entitlements;
            this.hasRemainingActivationsPredicate = hasRemainingActivationsPredicate;
        }

        @Nonnull
        public RequestTicketActivationPreviewUseCase create(@Nonnull final String ticketId) {
            // Each call binds a new use case to one ticket id while sharing the factory's jobs.
            return new RequestTicketActivationPreviewUseCase(getTicketJob, activationSummaryFactory,
                    usagePeriodCalculationResultJob, usagePeriodSummaryFactory, entitlements,
                    hasRemainingActivationsPredicate, ticketId);
        }
    }
}
