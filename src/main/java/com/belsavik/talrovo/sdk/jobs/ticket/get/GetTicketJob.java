/*
 * Loads one stored ticket by id, checks that it belongs to the current account or app, then
 * recomputes its activation, usage-period, gift, state, finalization and route fields before
 * returning it. getTicket calls the private steps in a fixed order, and they all change the same
 * Ticket object in place. Failures in the first steps are thrown as GetTicketJobException and
 * turned into results by handleJobException. Errors in the "ticket.access" domain are logged and
 * returned unchanged; any other error is wrapped under code 900. A ticket that ends up with no
 * expected finalization timestamp is refused with code 111, and a ticket that succeeds is logged
 * as a one-line summary.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

import com.belsavik.talrovo.sdk.error.ticket.TicketAccessError;
import com.belsavik.talrovo.sdk.helpers.CollectionUtils;
import com.belsavik.talrovo.sdk.helpers.Pair;
import com.belsavik.talrovo.sdk.internal.models.ticket.ActivationDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.CriticalTicketDetails;
import com.belsavik.talrovo.sdk.internal.models.ticket.Ticket;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAppIdJob;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.state.CalculateNextTicketStateChangeTimestampFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.state.CalculateTicketStateFunction;
import com.belsavik.talrovo.sdk.jobs.ticket.usage_period.UsagePeriodProcessorJob;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.get.GetTicketActivationsJob;
import com.belsavik.talrovo.sdk.jobs.ticketoffers.TicketOffersRepository;
import com.belsavik.talrovo.sdk.models.account.UserAccount;
import com.belsavik.talrovo.sdk.models.ticket.UsagePeriodInfo;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Job for retrieving a ticket and checking/updating all dynamic extension fields
 */
public class GetTicketJob {

    /**
     * Consulted only when the ticket's activation count is above zero, from applyUsagePeriod.
     */
    @Nonnull private final UsagePeriodProcessorJob usagePeriodProcessorJob;
    @Nonnull private final ReadTicketJob readTicketJob;
    @Nonnull private final CalculateTicketStateFunction ticketStateCalculator;
    /**
     * A new critical-details job is created for each ticket id and executed once per getTicket
     * call.
     */
    @Nonnull private final GetCriticalTicketDetailsJob.Factory criticalTicketDetailsJobFactory;
    @Nonnull private final GetTicketActivationsJob ticketActivationsJob;
    /**
     * The updaters below return nothing. getTicket passes them the ticket or its ActivationDetails
     * and reads the changed fields afterwards, so the order of their calls matters.
     */
    @Nonnull private final ActivationEndTimestampUpdater activationEndTimestampUpdater;
    @Nonnull private final ActivationsCountIncrementer activationsCountIncrementer;
    @Nonnull private final ActivationsCountUpdater activationsCountUpdater;
    @Nonnull private final ActivationStartTimestampUpdater activationStartTimestampUpdater;
    @Nonnull private final FirstActivationTimestampUpdater firstActivationTimestampUpdater;
    @Nonnull private final FinalizationTimestampUpdater finalizationTimestampUpdater;
    @Nonnull private final ExpectedFinalizationTimestampUpdater expectedFinalizationTimestampUpdater;
    @Nonnull private final RouteUpdater routeUpdater;
    @Nonnull private final GetUserAccountJob userAccountJob;
    @Nonnull private final GetAppIdJob appIdJob;
    @Nonnull private final CalculateNextTicketStateChangeTimestampFunction nextStateChangeTimestampCalculator;
    /**
     * Used only to fetch the offers that gift status is calculated from.
     */
    @Nonnull private final TicketOffersRepository ticketOffersRepository;
    @Nonnull private final ErrorLogger errorLogger;
    @Nonnull private final InfoLogger infoLogger;

    public GetTicketJob(
            @Nonnull UsagePeriodProcessorJob usagePeriodProcessorJob,
            @Nonnull ReadTicketJob readTicketJob,
            @Nonnull CalculateTicketStateFunction ticketStateCalculator,
            @Nonnull GetCriticalTicketDetailsJob.Factory criticalTicketDetailsJobFactory,
            @Nonnull GetTicketActivationsJob ticketActivationsJob,
            @Nonnull ActivationEndTimestampUpdater activationEndTimestampUpdater,
            @Nonnull ActivationsCountIncrementer activationsCountIncrementer,
            @Nonnull ActivationsCountUpdater activationsCountUpdater,
            @Nonnull ActivationStartTimestampUpdater activationStartTimestampUpdater,
            @Nonnull FirstActivationTimestampUpdater firstActivationTimestampUpdater,
            @Nonnull FinalizationTimestampUpdater finalizationTimestampUpdater,
            @Nonnull ExpectedFinalizationTimestampUpdater expectedFinalizationTimestampUpdater,
            @Nonnull RouteUpdater routeUpdater,
            @Nonnull GetUserAccountJob userAccountJob,
            @Nonnull GetAppIdJob appIdJob,
            @Nonnull CalculateNextTicketStateChangeTimestampFunction nextStateChangeTimestampCalculator,
            @Nonnull TicketOffersRepository ticketOffersRepository,
            @Nonnull ErrorLogger errorLogger,
            @Nonnull InfoLogger infoLogger) {

        this.usagePeriodProcessorJob = usagePeriodProcessorJob;
        this.readTicketJob = readTicketJob;
        this.ticketStateCalculator = ticketStateCalculator;
        this.criticalTicketDetailsJobFactory = criticalTicketDetailsJobFactory;
        this.ticketActivationsJob = ticketActivationsJob;
        this.activationEndTimestampUpdater = activationEndTimestampUpdater;
        this.activationsCountIncrementer = activationsCountIncrementer;
        this.activationsCountUpdater = activationsCountUpdater;
        this.activationStartTimestampUpdater = activationStartTimestampUpdater;
        this.firstActivationTimestampUpdater = firstActivationTimestampUpdater;
        this.finalizationTimestampUpdater = finalizationTimestampUpdater;
        this.expectedFinalizationTimestampUpdater = expectedFinalizationTimestampUpdater;
        this.routeUpdater = routeUpdater;
        this.userAccountJob = userAccountJob;
        this.appIdJob = appIdJob;
        this.nextStateChangeTimestampCalculator = nextStateChangeTimestampCalculator;
        this.ticketOffersRepository = ticketOffersRepository;
        this.errorLogger = errorLogger;
        this.infoLogger = infoLogger;
    }

    /**
     * Returns either the refreshed ticket or an error, never both. Every error path goes through
     * reportError, so each failure is logged once.
     */
    @Nonnull
    public JobResult<Ticket> getTicket(@Nonnull final String ticketId) {
        // Declared outside the try so the steps after it can use it. The catch returns, so the
        // code after the try only runs with a loaded ticket.
        Ticket ticket = null;
        try {
            // Ownership is checked first, so a ticket that belongs to someone else triggers no
            // critical-details or activation lookups.
            ticket = loadOwnedTicket(ticketId);
            CriticalTicketDetails criticalDetails = fetchCriticalTicketDetails(ticketId);
            // The critical start time is stored as the ticket's activationsSyncTimestamp. The same
            // value is passed as the sinceTimestamp bound for the activation query.
            List<TicketActivationRecord> activationRecords = fetchActivationRecords(
                    ticketId,
                    ticket.activationsSyncTimestamp = criticalDetails.startTime
            );
            // Marks the ticket when any activation records came back for the sync bound.
            ticket.hasUnsyncedActivations = !CollectionUtils.isEmpty(activationRecords);
            // Critical details go in before the activation records, so each record's timestamp is
            // offered to the same updaters after the critical values.
            applyCriticalDetails(ticket.activationDetails, criticalDetails);
            applyActivationRecords(ticket.activationDetails, activationRecords);
            // Must follow the two apply steps because it reads the activation count they produced.
            applyUsagePeriod(ticket);
        } catch (GetTicketJobException e) {
            return handleJobException(e);
        }
        // Runs after applyUsagePeriod because a usage-period ticket has just had validityEnd
        // replaced with the usage-period expiry.
        activationEndTimestampUpdater.updateActivationEndTimestamp(
                ticket.activationDetails,
                ticket.validityPeriod.validityEnd
        );
        // Gift status is calculated before the state. The state check below can then override it.
        updateGiftStatus(ticket);
        updateTicketState(ticket);
        // Reads the state set on the previous line. An active or finalized ticket always ends up
        // "NON_ELIGIBLE", whatever the offers gave.
        if (isGiftingComplete(ticket)) {
            ticket.giftStatus = "NON_ELIGIBLE";
        }
        // Finalization is updated before the expected finalization, and the expected value is the
        // one checked just below.
        finalizationTimestampUpdater.updateFinalizationTimestamp(ticket);
        expectedFinalizationTimestampUpdater.updateExpectedFinalizationTimestamp(ticket);
        routeUpdater.updateRouteStations(ticket.route);

        // Without an expected finalization timestamp the ticket is not returned; a code 111 error
        // goes back instead.
        if (ticket.expectedFinalizationTimestamp == null) {
            return missingExpiryError(ticket);
        }
        // Calculated last, once the state and finalization fields it may read are final.
        updateNextStateChangeTimestamp(ticket);
        logTicketLoaded(ticket);
        return new JobResult<>(ticket, null);
    }


    /**
     * Builds and runs a critical-details job for the id. An error result becomes a
     * GetTicketJobException carrying that error.
     */
    @Nonnull
    private CriticalTicketDetails fetchCriticalTicketDetails(
            final String ticketId
    ) throws GetTicketJobException {
        JobResult<CriticalTicketDetails> criticalTicketDetailsResult = criticalTicketDetailsJobFactory.create(
                ticketId
        )
                .execute();
        if (criticalTicketDetailsResult.hasError()) {
            throw new GetTicketJobException(criticalTicketDetailsResult.getError());
        }
        return criticalTicketDetailsResult.getValue();
    }

    /**
     * Reads the ticket, then the user account, then the app id, and stops at the first error
     * result. Access is granted when the ticket's ownerId equals either the app id or the account
     * id. A missing account or app id simply never matches.
     */
    private Ticket loadOwnedTicket(
            final String ticketId
    ) throws GetTicketJobException {
        JobResult<Ticket> ticketResult = readTicketJob.readTicket(ticketId);
        if (ticketResult.hasError()) {
            throw new GetTicketJobException(ticketResult.getError());
        }

        // Stays null when no account is available, so only app ownership can then pass.
        String currentAccountId = null;
        JobResult<UserAccount> accountResult = userAccountJob.getUserAccount();
        if (accountResult.hasError()) {
            throw new GetTicketJobException(accountResult.getError());
        }
        if (accountResult.getValue() != null) {
            currentAccountId = accountResult.getValue().getAccountId();
        }

        JobResult<String> appIdResult = appIdJob.getAppId();
        if (appIdResult.hasError()) {
            throw new GetTicketJobException(appIdResult.getError());
        }
        String appId = appIdResult.getValue();

        Ticket ticket = ticketResult.getValue();

        // equals is called on the known non-null id, so a null ownerId gives false instead of
        // throwing.
        boolean ownedByApp = appId != null && appId.equals(ticket.ownerId);
        boolean ownedByAccount = currentAccountId != null && currentAccountId.equals(ticket.ownerId);
        // Neither id matches, so the ticket is refused with access code 110.
        if (!ownedByAccount && !ownedByApp) {
            final com.belsavik.talrovo.sdk.error.Error accessError = new TicketAccessError(
                    Integer.valueOf(110),
                    "The ticket does not belong to this device/account"
            );
            throw new GetTicketJobException(accessError);
        }

        return ticketResult.getValue();
    }

    /**
     * Passes the optional sinceTimestamp straight to the activations job and rethrows an error
     * result as GetTicketJobException.
     */
    @Nonnull
    private List<TicketActivationRecord> fetchActivationRecords(
            @Nonnull final String ticketId,
            @Nullable final Long sinceTimestamp
    ) throws GetTicketJobException {
        JobResult<List<TicketActivationRecord>> ticketActivationsResult = ticketActivationsJob.getTicketActivations(
                ticketId,
                sinceTimestamp
        );
        if (ticketActivationsResult.hasError()) {
            throw new GetTicketJobException(ticketActivationsResult.getError());
        }
        return ticketActivationsResult.getValue();
    }

    /**
     * Feeds the critical startTime, endTime and sequenceNumber into the start-timestamp,
     * first-activation and count updaters.
     */
    private void applyCriticalDetails(
            @Nonnull final ActivationDetails activationDetails,
            @Nonnull final CriticalTicketDetails criticalTicketDetails
    ) {
        activationStartTimestampUpdater.updateActivationStartTimestamp(
                activationDetails,
                criticalTicketDetails.startTime
        );

        firstActivationTimestampUpdater.updateFirstActivationTimestamp(
                activationDetails,
                criticalTicketDetails.endTime
        );

        activationsCountUpdater.updateActivationsCount(activationDetails, criticalTicketDetails.sequenceNumber);
    }

    /**
     * Offers each record's timestamp, in list order, to both the start-timestamp and
     * first-activation updaters. The count incrementer is then called once with the number of
     * records, so an empty list passes zero.
     */
    private void applyActivationRecords(
            @Nonnull final ActivationDetails activationDetails,
            @Nonnull final List<TicketActivationRecord> activationRecords
    ) {
        for (TicketActivationRecord record : activationRecords) {
            activationStartTimestampUpdater.updateActivationStartTimestamp(
                    activationDetails,
                    record.getTimestamp()
            );
            firstActivationTimestampUpdater.updateFirstActivationTimestamp(
                    activationDetails,
                    record.getTimestamp()
            );
        }

        activationsCountIncrementer.incrementActivationsCount(activationDetails, activationRecords.size());
    }

    /**
     * The new status depends on both the ticket's current gift status and the offers stored for
     * its id.
     */
    private void updateGiftStatus(@Nonnull final Ticket ticket) {
        final String updatedGiftStatus = CalculateGiftStatusFunction.calculateGiftStatus(
                ticket.giftStatus,
                ticketOffersRepository.getTicketOffers(ticket.id)
        );
        ticket.giftStatus = updatedGiftStatus;
    }

    /**
     * The calculator returns a boxed Long, so the stored value can be null.
     */
    private void updateNextStateChangeTimestamp(@Nonnull final Ticket ticket) {
        final Long nextStateChangeTimestamp = nextStateChangeTimestampCalculator.nextStateChangeTimestamp(ticket);
        ticket.nextStateChangeTimestamp = nextStateChangeTimestamp;
    }

    /**
     * True when the ticket's state is active or finalized. It needs the state already
     * recalculated.
     */
    private static boolean isGiftingComplete(@Nonnull final Ticket ticket) {
        return ticket.state.isActive() || ticket.state.isFinalized();
    }

    private void updateTicketState(@Nonnull final Ticket ticket) {
        ticket.state = ticketStateCalculator.calculateState(ticket);
    }

    /**
     * Does nothing for tickets with no activations. Otherwise an error from the processor is
     * wrapped with CODE_UNABLE_TO_PROCESS_USAGE_PERIOD and thrown.
     */
    private void applyUsagePeriod(
            @Nonnull final Ticket ticket
    ) throws GetTicketJobException {
        if (ticket.activationDetails.activationsCount.intValue() > 0) {
            JobResult<UsagePeriodInfo> usagePeriodInfoResult = usagePeriodProcessorJob.getUsagePeriodInfo(ticket);
            if (usagePeriodInfoResult.hasError()) {
                final com.belsavik.talrovo.sdk.error.Error error = new TicketAccessError(
                        TicketAccessError.CODE_UNABLE_TO_PROCESS_USAGE_PERIOD,
                        usagePeriodInfoResult.getError()
                );
                throw new GetTicketJobException(error);
            }
            UsagePeriodInfo usagePeriodInfo = usagePeriodInfoResult.getValue();
            // For a usage-period ticket, the expiry replaces both the expected end of activations
            // and the validity end.
            if (usagePeriodInfo.isUsagePeriodTicket()) {
                // Date.getTime gives milliseconds since the epoch, the same unit written into both
                // fields.
                long expiryTimestamp = usagePeriodInfo.getExpiryDate().getTime();
                ticket.expectedActivationsEnd = expiryTimestamp;
                ticket.validityPeriod.validityEnd = expiryTimestamp;
            }
        }
    }

    /**
     * Keeps only pairs with a non-null value, so unknown fields are left out of the log line.
     */
    private static boolean hasValue(@Nonnull Pair<String, Object> pair) {
        Object object = pair.getSecond();
        return object != null;
    }

    /**
     * Produces one " key=value" fragment with a leading space, which acts as the separator.
     */
    private static String formatPair(@Nonnull Pair<String, Object> pair) {
        return " " + pair.getFirst() + "=" + pair.getSecond();
    }

    /**
     * Joins the non-null pairs after the "TicketLoaded" prefix, in the order listed. For example,
     * if only the id "t1", state S and gift status G are set, the result is "TicketLoaded
     * ticketId=t1 state=S giftStatus=G".
     */
    @Nonnull
    private String describeTicket(@Nonnull Ticket ticket) {
        return Arrays.<Pair<String, Object>>asList(
                new Pair<>("ticketId", ticket.id),
                new Pair<>("state", ticket.state.name()),
                new Pair<>("activationStartTimestamp", ticket.activationDetails.activationStartTimestamp),
                new Pair<>("activationEndTimestamp", ticket.activationDetails.activationEndTimestamp),
                new Pair<>("activationCount", ticket.activationDetails.activationsCount),
                new Pair<>("expectedFinalizationTimestamp", ticket.expectedFinalizationTimestamp),
                new Pair<>("hasUnsyncedActivations", ticket.hasUnsyncedActivations),
                new Pair<>("nextStateChangeTimestamp", ticket.nextStateChangeTimestamp),
                new Pair<>("giftStatus", ticket.giftStatus))
                .stream()
                .filter(GetTicketJob::hasValue)
                .map(GetTicketJob::formatPair)
                .collect(Collectors.joining("", "TicketLoaded", ""));
    }

    /**
     * Logs the error, then wraps it in a value-less result.
     */
    @Nonnull
    private JobResult<Ticket> reportError(@Nonnull com.belsavik.talrovo.sdk.error.Error error) {
        errorLogger.logSdkError(error);
        return new JobResult<>(null, error);
    }

    /**
     * Builds a compact description of the ticket's id, state, finalization, validity end,
     * activation count, max activations and activation end. It reports this under code 111, with
     * no cause.
     */
    @Nonnull
    private JobResult<Ticket> missingExpiryError(@Nonnull Ticket ticket) {
        final String ticketId = ticket.id;
        final String state = ticket.state.name();
        final Long finalizationTimestamp = ticket.finalizationTimestamp;
        // validityEnd is held as a primitive long here.
        final long validityExpiry = ticket.validityPeriod.validityEnd;
        final ActivationDetails activationDetails = ticket.activationDetails;
        final Integer activationsCount = activationDetails.activationsCount;
        final Integer maxActivations = activationDetails.maxActivations;
        final Long activationEndTimestamp = activationDetails.activationEndTimestamp;
        final String error = "id = " + ticketId
                + "; s = " + state
                + "; f = " + finalizationTimestamp
                + "; ve = " + validityExpiry
                + "; a = " + activationsCount
                + "; ma = " + maxActivations
                + "; ae = " + activationEndTimestamp;
        return failWithAccessError(111, error, null);
    }

    /**
     * Wraps the description and optional cause in a TicketAccessError, then logs and returns it
     * through reportError.
     */
    @Nonnull
    private JobResult<Ticket> failWithAccessError(
            @Nonnull final Integer code,
            @Nonnull final String description,
            @Nullable final com.belsavik.talrovo.sdk.error.Error cause) {
        final com.belsavik.talrovo.sdk.error.Error error = new TicketAccessError(code, description, cause);
        return reportError(error);
    }

    /**
     * Maps any exception from the try block in getTicket to the result that getTicket returns.
     */
    @Nonnull
    private JobResult<Ticket> handleJobException(@Nonnull GetTicketJobException e) {
        final com.belsavik.talrovo.sdk.error.Error cause = e.getError();
        // Putting the literal first means a null domain compares false instead of throwing.
        if ("ticket.access".equals(cause.getDomain())) {
            return reportError(cause);
        }
        // Errors from other domains are hidden behind a generic code 900, with the original kept
        // as the cause.
        return failWithAccessError(900, "Unexpected error.", cause);
    }

    /**
     * Called only on the success path, with the fixed tag "GetTicketJob".
     */
    private void logTicketLoaded(@Nonnull final Ticket ticket) {
        final String description = describeTicket(ticket);
        infoLogger.logInfo("GetTicketJob", description);
    }

    /**
     * Carries an SDK Error out of the private steps so getTicket can handle them in one catch. Its
     * message is the error's recursive description.
     */
    public static class GetTicketJobException extends Exception {

        @Nonnull
        private final com.belsavik.talrovo.sdk.error.Error error;

        public GetTicketJobException(@Nonnull final com.belsavik.talrovo.sdk.error.Error error) {
            super(error.getRecursiveErrorDescription());
            this.error = error;
        }

        @Nonnull
        public com.belsavik.talrovo.sdk.error.Error getError() {
            return error;
        }
    }
}
