/*
 * Decides whether the local wallet needs syncing by running three checks against locally stored
 * sync metadata. A sync is needed when more than two hours have passed since the stored timestamp,
 * when the current authentication token is missing or differs from the stored user id value, or
 * when any stored ticket has activation records since the last sync. The checks run in that order
 * and stop at the first that says yes, so later checks, which call other jobs, run only when
 * needed. Failures from the token repository or the activation job reach the caller as
 * ConvertedErrorException.
 */
package com.belsavik.talrovo.sdk.jobs.wallet;

import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.talrovo.sdk.jobs.ticket_activation.get.GetTicketActivationsJob;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;
import com.belsavik.talrovo.sdk.models.ticket_activation.TicketActivationRecord;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import java.util.List;

import javax.annotation.Nonnull;

public class ShouldSyncJob {

    /**
     * Two hours in milliseconds: 2 * 3600 * 1000 = 7,200,000.
     */
    static final Long syncIntervalMillis = 2 * 3600 * 1000L;

    @Nonnull
    private final AuthenticationTokenRepository authenticationTokenRepository;
    @Nonnull
    private final CurrentTimeProvider currentTimeProvider;
    @Nonnull
    private final ExceptionToErrorConverter exceptionToErrorConverter;
    @Nonnull
    private final GetTicketActivationsJob getTicketActivationsJob;
    @Nonnull
    private final LocalTicketsMetadataRepository localTicketsMetadataRepository;
    @Nonnull
    private final InfoLogger infoLogger;

    public ShouldSyncJob(
            @Nonnull final AuthenticationTokenRepository authenticationTokenRepository,
            @Nonnull final CurrentTimeProvider currentTimeProvider,
            @Nonnull final ExceptionToErrorConverter exceptionToErrorConverter,
            @Nonnull final GetTicketActivationsJob getTicketActivationsJob,
            @Nonnull final LocalTicketsMetadataRepository localTicketsMetadataRepository,
            @Nonnull final InfoLogger infoLogger) {
        this.authenticationTokenRepository = authenticationTokenRepository;
        this.currentTimeProvider = currentTimeProvider;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.getTicketActivationsJob = getTicketActivationsJob;
        this.localTicketsMetadataRepository = localTicketsMetadataRepository;
        this.infoLogger = infoLogger;
    }

    /**
     * The comparison is strict. With a stored timestamp of 1,000,000, a current time of 8,200,000
     * gives false and 8,200,001 gives true.
     */
    private boolean isSyncIntervalElapsed(@Nonnull final Long lastUpdateTimestamp) {
        final long currentTimestamp = currentTimeProvider.currentTimeMillis();
        return currentTimestamp > lastUpdateTimestamp + syncIntervalMillis;
    }

    /**
     * Returns true when no token is stored or when the token string differs from the given stored
     * value. A repository error is rethrown as an exception rather than counted as a change.
     */
    private boolean hasTokenChanged(@Nonnull final String storedUserId) throws ConvertedErrorException {
        final JobResult<AuthenticationToken> tokenResult = authenticationTokenRepository.getToken();
        final AuthenticationToken authenticationToken;
        if (tokenResult.hasError()) {
            throw exceptionToErrorConverter.convertToException(tokenResult.getError());
        } else {
            authenticationToken = tokenResult.getValue();
        }

        return authenticationToken == null || !authenticationToken.getToken().equals(storedUserId);
    }

    /**
     * Queries activations one ticket at a time from the given timestamp and returns true at the
     * first ticket that has any, logging that ticket's id. The remaining tickets are not queried,
     * and an empty id list gives false.
     */
    private boolean hasTicketActivations(
            @Nonnull final List<String> ticketIds,
            final long lastSyncTimestampMillis) throws ConvertedErrorException {
        for (final String ticketId : ticketIds) {
            final JobResult<List<TicketActivationRecord>> activationsResult
                    = getTicketActivationsJob.getTicketActivations(ticketId, lastSyncTimestampMillis);
            final List<TicketActivationRecord> ticketActivations;
            if (activationsResult.hasError()) {
                // A failure for any single ticket aborts the whole check instead of skipping that
                // ticket.
                throw exceptionToErrorConverter.convertToException(activationsResult.getError());
            } else {
                ticketActivations = activationsResult.getValue();
            }

            if (!ticketActivations.isEmpty()) {
                infoLogger.logInfo("ShouldSyncJob", "Wallet Sync Required ticketId =" + ticketId);
                return true;
            }
        }

        return false;
    }

    /**
     * The stored timestamp is read once and reused for both the interval check and the activation
     * query, so both measure from the same last-sync moment.
     */
    public boolean shouldSync() throws ConvertedErrorException {
        final long lastSyncTimestampMillis = localTicketsMetadataRepository.getTimestamp();

        // The || short-circuits, so the token and stored user id are read only when the interval
        // has not elapsed.
        if (isSyncIntervalElapsed(lastSyncTimestampMillis) || hasTokenChanged(
                localTicketsMetadataRepository.getUserId())) {
            return true;
        }

        return hasTicketActivations(localTicketsMetadataRepository.getTicketIds(), lastSyncTimestampMillis);
    }
}
