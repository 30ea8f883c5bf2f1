/*
 * Runs the refresh steps in a fixed order and turns each failed JobResult into a log entry through
 * logIfFailed, so refresh itself returns nothing. The location request and the environment info
 * are fired first, and neither result is checked. The ticket-face and barcode steps depend on
 * entitlements, and the wallet sync depends on ShouldSyncJob.
 */
package com.belsavik.talrovo.sdk.jobs.common.refresh;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.abt.UpdateBarcodeTokenUseCase;
import com.belsavik.talrovo.sdk.jobs.brand_data.StationsRepository;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.UnzipTicketFacesJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.UpdateTicketFacesJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.talrovo.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.talrovo.sdk.jobs.wallet.ShouldSyncJob;
import com.belsavik.talrovo.sdk.platform.geolocation.PlatformGeolocationService;

import javax.annotation.Nonnull;

/**
 * Brings the saved data up to date when the app comes to the foreground: stations, ticket faces,
 * the barcode token (with account-based ticketing) and the wallet when a sync is due. Failures are
 * logged and do not stop the later steps.
 */
public class RefreshSavedDataJob {

    /**
     * Every dependency is given once, at construction, and the class keeps no state of its own
     * between calls.
     */
    @Nonnull private final StationsRepository stationsRepository;
    @Nonnull private final SyncTicketsJobExecutor syncTicketsJobExecutor;
    @Nonnull private final UpdateTicketFacesJob updateTicketFacesJob;
    @Nonnull private final UnzipTicketFacesJob unzipTicketFacesJob;
    @Nonnull private final ShouldSyncJob shouldSyncJob;
    @Nonnull private final ExceptionToErrorConverter exceptionToErrorConverter;
    @Nonnull private final UpdateBarcodeTokenUseCase updateBarcodeTokenUseCase;
    @Nonnull private final PlatformGeolocationService geolocationService;
    @Nonnull private final ApiEntitlements apiEntitlements;
    @Nonnull private final ErrorLogger errorLogger;
    @Nonnull private final InfoLogger infoLogger;

    public RefreshSavedDataJob(
            @Nonnull final StationsRepository stationsRepository,
            @Nonnull final SyncTicketsJobExecutor syncTicketsJobExecutor,
            @Nonnull final UpdateTicketFacesJob updateTicketFacesJob,
            @Nonnull final UnzipTicketFacesJob unzipTicketFacesJob,
            @Nonnull final ShouldSyncJob shouldSyncJob,
            @Nonnull final ExceptionToErrorConverter exceptionToErrorConverter,
            @Nonnull final UpdateBarcodeTokenUseCase updateBarcodeTokenUseCase,
            @Nonnull final PlatformGeolocationService geolocationService,
            @Nonnull final ApiEntitlements apiEntitlements,
            @Nonnull final ErrorLogger errorLogger,
            @Nonnull final InfoLogger infoLogger) {
        this.stationsRepository = stationsRepository;
        this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        this.updateTicketFacesJob = updateTicketFacesJob;
        this.unzipTicketFacesJob = unzipTicketFacesJob;
        this.shouldSyncJob = shouldSyncJob;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.updateBarcodeTokenUseCase = updateBarcodeTokenUseCase;
        this.geolocationService = geolocationService;
        this.apiEntitlements = apiEntitlements;
        this.errorLogger = errorLogger;
        this.infoLogger = infoLogger;
    }

    public void refresh() {
        geolocationService.requestSingleLocationUpdate();
        infoLogger.sendEnvironmentInfo();

        // Stations are refreshed first and do not depend on any entitlement.
        logIfFailed(stationsRepository.refresh());

        if (apiEntitlements.isTicketFacesEnabled()) {
            final JobResult<Void> updateResult = updateTicketFacesJob.updateTicketFaces();
            logIfFailed(updateResult);
            // Unzipping runs only after a successful update. A failed update is logged once and
            // the unzip is skipped; this is the one place where a failure stops a later step.
            if (!updateResult.hasFailed()) {
                logIfFailed(unzipTicketFacesJob.unzipTicketFaces());
            }
        }

        // The barcode token is updated only for brands with account-based ticketing.
        if (apiEntitlements.hasAccountBasedTicketing()) {
            logIfFailed(updateBarcodeTokenUseCase.updateBarcodeToken());
        }

        // The try covers both shouldSync and syncIfNeeded. Only ConvertedErrorException is caught,
        // so any other exception escapes refresh.
        try {
            if (shouldSyncJob.shouldSync()) {
                logIfFailed(syncTicketsJobExecutor.syncIfNeeded());
            }
        } catch (final ConvertedErrorException exception) {
            // The exception is turned into an SDK Error, so it reaches the same logger as the
            // other failures.
            errorLogger.logSdkError(exceptionToErrorConverter.convertToError(exception));
        }
    }

    /**
     * Successful results are ignored; only a failed result's error is logged.
     */
    private void logIfFailed(@Nonnull final JobResult<?> result) {
        if (result.hasFailed()) {
            final Error error = result.getFailure();
            errorLogger.logSdkError(error);
        }
    }
}
