/*
 * Activates the ticket named by a TicketActivationPreview once the user has confirmed it. Only the
 * ticket-validation entitlement is checked here. The ticket id comes from the preview, and
 * ActivateTicketJob reads the ticket afresh and checks its state and remaining activations, so a
 * ticket that changed after the preview was made is judged as it is now. The nested Factory builds
 * one use case per preview.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation.activate;

import com.belsavik.talrovo.sdk.error.ticket_activation.ActivationError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationPreview;

import javax.annotation.Nonnull;

/**
 * Activates the ticket of an activation preview the user has seen and confirmed.
 */
public class ConfirmTicketActivationUseCase implements UseCase<Void> {

    @Nonnull private final ApiEntitlements entitlements;
    @Nonnull private final ActivateTicketJob activateTicketJob;
    @Nonnull private final GetTicketJob getTicketJob;
    @Nonnull private final TicketActivationPreview preview;

    public ConfirmTicketActivationUseCase(
            @Nonnull final ApiEntitlements entitlements,
            @Nonnull final ActivateTicketJob activateTicketJob,
            @Nonnull final GetTicketJob getTicketJob,
            @Nonnull final TicketActivationPreview preview) {
        this.entitlements = entitlements;
        this.activateTicketJob = activateTicketJob;
        this.getTicketJob = getTicketJob;
        this.preview = preview;
    }

    @Override
    public JobResult<Void> execute() {
        if (!entitlements.hasTicketValidation()) {
            return new JobResult<>(null, new ActivationError(ActivationError.CODE_ENTITLEMENT_REQUIRED,
                    ActivationError.DESCRIPTION_ENTITLEMENT_REQUIRED, null));
        }
        // Unlike ActivateTicketUseCase, no disclaimer check is made, which lets a ticket with an
        // activation disclaimer be activated along the preview path.
        return activateTicketJob.activateTicket(preview.getTicketId());
    }

    /** Holds the shared jobs; each use case is bound to one preview. */
    public static class Factory {
        @Nonnull private final ApiEntitlements entitlements;
        @Nonnull private final ActivateTicketJob activateTicketJob;
        @Nonnull private final GetTicketJob getTicketJob;

        public Factory(
                @Nonnull final ApiEntitlements entitlements,
                @Nonnull final ActivateTicketJob activateTicketJob,
                @Nonnull final GetTicketJob getTicketJob) {
            this.entitlements = entitlements;
            this.activateTicketJob = activateTicketJob;
            this.getTicketJob = getTicketJob;
        }

        @Nonnull
        public ConfirmTicketActivationUseCase create(@Nonnull final TicketActivationPreview preview) {
            // Each call binds a new use case to one preview while sharing the factory's jobs.
            return new ConfirmTicketActivationUseCase(entitlements, activateTicketJob, getTicketJob, preview);
        }
    }
}
