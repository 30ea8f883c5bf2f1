/*
 * Decides whether a ticket sync must run, and either runs it or just reads the wallet status.
 * syncIfNeeded holds the instance lock while it checks for a locale change, reads the stored
 * timestamp and consults ShouldSyncJob, so concurrent callers run one after another. A locale
 * change clears all local tickets. scheduleSync hands a runner wrapping this executor to the
 * platform job executor.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.sync;

import com.belsavik.talrovo.sdk.SyncTicketsJobRunner;
import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ticket.SyncError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.LocaleProvider;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteAllTicketsJob;
import com.belsavik.talrovo.sdk.jobs.wallet.ShouldSyncJob;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletStatusUseCase;
import com.belsavik.talrovo.sdk.models.wallet.WalletStatus;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import javax.annotation.Nonnull;

public class SyncTicketsJobExecutor {

    @Nonnull
    private final CurrentTimeProvider timeProvider;
    @Nonnull
    private final ExceptionToErrorConverter errorConverter;
    @Nonnull
    private final GetWalletStatusUseCase walletStatusUseCase;
    @Nonnull
    private final LocalTicketsMetadataRepository metadataRepository;
    @Nonnull
    private final ShouldSyncJob shouldSyncJob;
    @Nonnull
    private final SyncTicketsJob syncTicketsJob;
    @Nonnull
    private final PlatformJobExecutor jobExecutor;
    @Nonnull
    private final DeleteAllTicketsJob deleteAllTicketsJob;
    @Nonnull
    private final LocaleProvider localeProvider;
    @Nonnull
    private final InfoLogger infoLogger;

    public SyncTicketsJobExecutor(
        @Nonnull CurrentTimeProvider timeProvider,
        @Nonnull ExceptionToErrorConverter errorConverter,
        @Nonnull GetWalletStatusUseCase walletStatusUseCase,
        @Nonnull LocalTicketsMetadataRepository metadataRepository,
        @Nonnull ShouldSyncJob shouldSyncJob,
        @Nonnull SyncTicketsJob syncTicketsJob,
        @Nonnull PlatformJobExecutor jobExecutor,
        @Nonnull DeleteAllTicketsJob deleteAllTicketsJob,
        @Nonnull LocaleProvider localeProvider,
        @Nonnull InfoLogger infoLogger
    ) {
        this.timeProvider = timeProvider;
        this.errorConverter = errorConverter;
        this.walletStatusUseCase = walletStatusUseCase;
        this.metadataRepository = metadataRepository;
        this.shouldSyncJob = shouldSyncJob;
        this.syncTicketsJob = syncTicketsJob;
        this.jobExecutor = jobExecutor;
        this.deleteAllTicketsJob = deleteAllTicketsJob;
        this.localeProvider = localeProvider;
        this.infoLogger = infoLogger;
    }

    /**
     * Clears all local tickets when the current locale differs from the stored one.
     *
     * @return {@code true} if a locale change was detected and local tickets were cleared
     * @throws ConvertedErrorException if reading from or clearing local storage fails
     */
    private boolean isLocaleChanged() throws ConvertedErrorException {
        final String cachedLocale = metadataRepository.getStoredLocale();
        final String currentLocale = localeProvider.getLocale().toString();
        // A missing stored locale doesn't count as a change.
        if (cachedLocale != null && !currentLocale.equals(cachedLocale)) {
            infoLogger.logInfo(
                "SyncTicketsJobExecutor",
                "Locale changed from '" + cachedLocale + "' to '" + currentLocale +
                    "'; clearing local tickets to force a full re-sync."
            );
            deleteAllTicketsJob.deleteAllTickets();
            return true;
        }
        return false;
    }

    /**
     * True when the cached time is at or before the current time. For example, cached 1000 with
     * current 1500 gives true, while cached 2000 gives false.
     */
    private boolean isNotNewer(long currentTime, long cacheTime) {
        return cacheTime <= currentTime;
    }

    /**
     * These failures happen before any broker call, so the callers pass 0 as the call time.
     */
    @Nonnull
    private JobResult<WalletStatus> unexpectedFailure(@Nonnull Error error, long apiCallTimeMillis) {
        final Error newError = SyncError.unexpectedError(error);
        return new JobResult<>(null, newError, apiCallTimeMillis);
    }

    @Nonnull
    public JobResult<WalletStatus> syncIfNeeded() {
        // Read before the lock is taken, so a caller that waited behind another sync compares
        // against the time it arrived, not the time it got the lock.
        final long currentTime = timeProvider.currentTimeMillis();
        synchronized (this) {
            final boolean localeChanged;
            try {
                // Runs first because it may delete all local tickets, and a true result forces the
                // sync below.
                localeChanged = isLocaleChanged();
            } catch (final ConvertedErrorException exception) {
                return unexpectedFailure(errorConverter.convertExceptionToError(exception), 0);
            }
            final long cachedTimestamp;
            try {
                cachedTimestamp = metadataRepository.getTimestamp();
            } catch (final ConvertedErrorException exception) {
                return unexpectedFailure(errorConverter.convertExceptionToError(exception), 0);
            }

            final boolean shouldSyncTickets;
            try {
                // Because of short-circuiting, shouldSync is consulted only when the locale is
                // unchanged and the stored timestamp is later than the current time.
                shouldSyncTickets = localeChanged || isNotNewer(currentTime, cachedTimestamp)
                    || shouldSyncJob.shouldSync();
            } catch (final ConvertedErrorException exception) {
                return unexpectedFailure(errorConverter.convertExceptionToError(exception), 0);
            }

            if (shouldSyncTickets) {
                // The sync runs while the lock is held, so a second caller waits for it to finish
                // before making its own checks.
                return syncTicketsJob.syncTickets();
            } else {
                final JobResult<WalletStatus> walletStatusResult = walletStatusUseCase.execute();
                // Passes the wallet status value and error through unchanged, with a call time of
                // 0 since no broker call was made.
                return new JobResult<>(walletStatusResult.getValue(), walletStatusResult.getError(), 0L);
            }
        }
    }

    public void scheduleSync() {
        jobExecutor.execute(
            new SyncTicketsJobRunner(this, 1)
        );
    }
}
