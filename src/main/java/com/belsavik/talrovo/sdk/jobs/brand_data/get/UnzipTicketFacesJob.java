/*
 * Extracts the ticket faces zip, stored encrypted in the ticket-faces folder, into the root folder
 * from FilePaths, then announces the change. unzipTicketFaces does nothing when the entitlement
 * disables ticket faces. Otherwise it checks that the zip exists, reads its bytes, passes them to
 * PlatformZipUtils.extractZip and, only after that succeeds, publishes a
 * TicketFaceBundleUpdatedEvent. buildErrorResult wraps every failure, a missing zip included,
 * under the failed-unzipping code. The zip must already have been written, as UpdateTicketFacesJob
 * does, or the not-found error results.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.filepaths.FilePaths;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.talrovo.sdk.platform.events.TicketFaceBundleUpdatedEvent;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.PlatformZipUtils;
import com.belsavik.talrovo.sdk.platform.storage.Result;

public class UnzipTicketFacesJob {
    private final FilePaths filePaths;
    private final PlatformZipUtils zipUtils;
    private final PlatformEncryptedFileStorage encryptedStorage;
    private final PlatformEventsNotifier eventsNotifier;
    private final ApiEntitlements entitlements;

    public UnzipTicketFacesJob(
            FilePaths filePaths,
            PlatformZipUtils zipUtils,
            PlatformEncryptedFileStorage fileStorage,
            PlatformEventsNotifier eventsNotifier,
            ApiEntitlements entitlements
    ) {
        this.filePaths = filePaths;
        this.zipUtils = zipUtils;
        this.encryptedStorage = fileStorage;
        this.eventsNotifier = eventsNotifier;
        this.entitlements = entitlements;
    }

    /**
     * The extraction target is the FilePaths root, not Folder.ticketFaces(); it is the same root
     * from which GetUniversalTicketBrandConfigurationJob reads its configuration file.
     */
    private String getTicketFacesFolderPath() {
        return filePaths.getFilePath();
    }

    private JobResult<Void> buildErrorResult(Error error) {
        Error modifiedError = new BrandDataError(BrandDataError.CODE_FAILED_UNZIPPING_TICKET_FACES, error);
        return new JobResult<>(null, modifiedError);
    }

    /**
     * Called only after a successful extraction, so listeners never hear of a bundle that was not
     * extracted.
     */
    private void publishBundleUpdatedEvent() {
        eventsNotifier.notifyEvent(new TicketFaceBundleUpdatedEvent());
    }

    public JobResult<Void> unzipTicketFaces() {

        // When disabled, the job returns success without touching storage or publishing the event.
        if (!entitlements.isTicketFacesEnabled()) {
            //TicketFaces are disabled so stop here.
            return new JobResult<>(null, null);
        }

        final Result<Boolean> existsResult = encryptedStorage.exists(Folder.ticketFaces(),
                BrandDataFileNames.getTicketFacesZipFileName());
        if (existsResult.hasFailed()) {
            return buildErrorResult(existsResult.getFailure());
        }

        // Boolean.TRUE.equals treats a null success value as false, which avoids an unboxing
        // NullPointerException.
        if (!Boolean.TRUE.equals(existsResult.getSuccess())) {
            // Unlike GetUniversalTicketBrandConfigurationJob, this job treats a missing file as an
            // error; the not-found error becomes the cause inside the unzipping code.
            return buildErrorResult(new BrandDataError(
                    BrandDataError.CODE_TICKET_FACES_ZIP_NOT_FOUND
            ));
        }

        final Result<byte[]> readResult = encryptedStorage.readFile(Folder.ticketFaces(),
                BrandDataFileNames.getTicketFacesZipFileName());
        if (readResult.hasFailed()) {
            return buildErrorResult(readResult.getFailure());
        }

        final byte[] zipBytes = readResult.getSuccess();
        // Extraction gets the whole zip as one byte array read into memory.
        final Result<Void> extractionResult = zipUtils.extractZip(zipBytes, getTicketFacesFolderPath());
        if (extractionResult.hasFailed()) {
            return buildErrorResult(extractionResult.getFailure());
        }

        publishBundleUpdatedEvent();
        return new JobResult<>(null, null);
    }
}
