/*
 * Checks whether a stored ticket may be activated, then activates it. activateTicket loads the
 * ticket through GetTicketJob and refuses it by its state and by its remaining activations. A
 * ticket carrying an MTP8 payload is then activated online through OnlineTicketActivationJob. Next
 * it saves a TicketActivationRecord numbered one past the ticket's activation count, stores the
 * last known location under the same ticket id and timestamp, schedules a ticket sync and logs the
 * success. Each refusal is an ActivationError in a JobResult with no value, while errors from the
 * online activation or the record save are returned as they are.
 */
package com.belsavik.talrovo.sdk.jobs.ticket_activation.activate;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket_activation.ActivationError;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketState;
import com.belsavik.talrovo.sdk.internal.models.ticket_activation.TicketActivationExtraInfo;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.TicketActivationExtraInfoStorage;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.save.SaveTicketActivationJob;
import com.belsavik.talrovo.sdk.models.ticket.UsagePeriodInfo;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Activates a live ticket: MTP8 tickets online first, then every ticket by recording the
 * activation on the device with where the device was, and asking for a ticket sync.
 */
public class ActivateTicketJob {

    /**
     * Source of the ticket whose state and activation details decide whether activation may go on.
     */
    @Nonnull private final GetTicketJob getTicketJob;
    @Nonnull private final SaveTicketActivationJob saveTicketActivationJob;
    @Nonnull private final CurrentTimeProvider timeProvider;
    @Nonnull private final UsagePeriodProcessorJob usagePeriodProcessorJob;
    @Nonnull private final HasRemainingActivationsPredicate hasRemainingActivationsPredicate;
    @Nonnull private final SyncTicketsJobExecutor syncTicketsJobExecutor;
    @Nonnull private final PlatformGeolocationService geolocationService;
    @Nonnull private final TicketActivationExtraInfoStorage extraInfoStorage;
    @Nonnull private final ErrorLogger errorLogger;
    @Nonnull private final InfoLogger infoLogger;
    /**
     * Asked first whether the ticket needs online activation, and then to perform it, before
     * anything is saved on the device.
     */
    @Nonnull private final OnlineTicketActivationJob onlineTicketActivationJob;

    public ActivateTicketJob(
            @Nonnull final GetTicketJob getTicketJob,
            @Nonnull final SaveTicketActivationJob saveTicketActivationJob,
            @Nonnull final CurrentTimeProvider timeProvider,
            @Nonnull final UsagePeriodProcessorJob usagePeriodProcessorJob,
            @Nonnull final HasRemainingActivationsPredicate hasRemainingActivationsPredicate,
            @Nonnull final SyncTicketsJobExecutor syncTicketsJobExecutor,
            @Nonnull final PlatformGeolocationService geolocationService,
            @Nonnull final TicketActivationExtraInfoStorage extraInfoStorage,
            @Nonnull final ErrorLogger errorLogger,
            @Nonnull final InfoLogger infoLogger,
            @Nonnull final OnlineTicketActivationJob onlineTicketActivationJob) {
        this.getTicketJob = getTicketJob;
        this.saveTicketActivationJob = saveTicketActivationJob;
        this.timeProvider = timeProvider;
        this.usagePeriodProcessorJob = usagePeriodProcessorJob;
        this.hasRemainingActivationsPredicate = hasRemainingActivationsPredicate;
        this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        this.geolocationService = geolocationService;
        this.extraInfoStorage = extraInfoStorage;
        this.errorLogger = errorLogger;
        this.infoLogger = infoLogger;
        this.onlineTicketActivationJob = onlineTicketActivationJob;
    }

    /**
     * Wraps an ActivationError with the given code, description and cause in a JobResult whose
     * value is null; cause is null when the refusal has no underlying error.
     */
    @Nonnull
    private static JobResult<Void> activationError(
            @Nonnull final Integer code, @Nonnull final String description, @Nullable final Error cause) {
        return new JobResult<>(null, new ActivationError(code, description, cause));
    }

    /** Why a live-but-unusable ticket cannot be activated now. */
    @Nonnull
    private JobResult<Void> unusableTicketError(@Nonnull final Ticket ticket) {
        // If the usage period info cannot be read, its error becomes the cause of the plain
        // invalid-state error below.
        final JobResult<UsagePeriodInfo> usagePeriodInfoResult = usagePeriodProcessorJob.getUsagePeriodInfo(ticket);
        // Only a usage-period ticket that is outside its period gets the more specific error; a
        // ticket with no usage period, or one inside it, falls through to invalid state. The cause
        // passed is null whenever the info was read without error.
        if (!usagePeriodInfoResult.hasError() && usagePeriodInfoResult.getValue().isUsagePeriodTicket()
                && !usagePeriodInfoResult.getValue().isInUsagePeriod()) {
            return activationError(ActivationError.CODE_NOT_IN_USAGE_PERIOD,
                    ActivationError.DESCRIPTION_NOT_IN_USAGE_PERIOD, usagePeriodInfoResult.getError());
        }
        return activationError(ActivationError.CODE_INVALID_STATE,
                ActivationError.DESCRIPTION_INVALID_STATE, usagePeriodInfoResult.getError());
    }

    /**
     * The checks run in a fixed order, so a ticket gets the first error that applies: unreadable
     * ticket, already active, live but unusable, not live or without activation details, then no
     * activations left. Success is a JobResult with neither value nor error.
     */
    @Nonnull
    public JobResult<Void> activateTicket(@Nonnull final String ticketId) {
        final JobResult<Ticket> ticketResult = getTicketJob.getTicket(ticketId);
        if (ticketResult.hasError()) {
            return activationError(ActivationError.CODE_INVALID_TICKET,
                    ActivationError.DESCRIPTION_INVALID_TICKET, ticketResult.getError());
        }
        final Ticket ticket = ticketResult.getValue();
        final ActivationDetails activationDetails = ticket.activationDetails;
        if (ticket.state == TicketState.ACTIVE) {
            return activationError(ActivationError.CODE_ALREADY_ACTIVE,
                    ActivationError.DESCRIPTION_ALREADY_ACTIVE, null);
        }
        if (ticket.state == TicketState.LIVE_UNUSABLE) {
            return unusableTicketError(ticket);
        }
        // Any other state, and a live ticket without activation details, is refused; past this
        // point activationDetails is non-null.
        if (ticket.state != TicketState.LIVE || activationDetails == null) {
            return activationError(ActivationError.CODE_INVALID_STATE,
                    ActivationError.DESCRIPTION_INVALID_STATE, null);
        }
        // For example, a limit of 3 with 3 activations counted is refused, while a null limit or a
        // null count always passes.
        if (!hasRemainingActivationsPredicate.hasRemainingActivations(activationDetails)) {
            return activationError(ActivationError.CODE_ACTIVATION_LIMIT_EXCEEDED,
                    ActivationError.DESCRIPTION_ACTIVATION_LIMIT_EXCEEDED, null);
        }

        // An MTP8 ticket is activated with the broker first; a refused online activation records
        // nothing on the device.
        if (onlineTicketActivationJob.needsOnlineActivation(ticket)) {
            final JobResult<Void> onlineResult = onlineTicketActivationJob.activateTicket(ticket);
            if (onlineResult.hasError()) {
                // The online error is passed on unwrapped, not as an ActivationError.
                return onlineResult;
            }
        }

        // One timestamp keys both the activation record and the extra info, tying the two
        // together.
        final long activationTimestamp = timeProvider.currentTimeMillis();
        // A missing count counts as zero, so a first activation is numbered 1 and a ticket counted
        // at 2 gets 3.
        final int activationCount =
                (activationDetails.activationsCount == null ? 0 : activationDetails.activationsCount) + 1;
        final JobResult<Void> saveResult = saveTicketActivationJob.saveTicketActivation(
                new TicketActivationRecord(ticketId, activationTimestamp, activationCount));
        // When online activation ran, its new payload is already stored before this save is tried,
        // so an error here returns with the ticket written but no activation recorded.
        if (saveResult.hasError()) {
            return saveResult;
        }

        // The location is extra information for the sync: failing to store it does not fail the
        // activation.
        final JobResult<Void> extraInfoResult = extraInfoStorage.writeExtraInfo(ticketId, activationTimestamp,
                new TicketActivationExtraInfo(geolocationService.getLastKnownGeolocation()));
        if (extraInfoResult.hasError()) {
            errorLogger.logSdkError(extraInfoResult.getError());
        }

        // Requested only after the activation record has been saved, so an activation refused or
        // failed above never triggers a sync.
        syncTicketsJobExecutor.scheduleSync();
        infoLogger.logInfo("ActivateTicketJob",
                "ActivationSuccess ticketId=" + ticketId + "; activationCount=" + activationCount);
        return new JobResult<>(null, null);
    }
}
