package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.internal.models.brand_data.TicketFaceMetadata;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Job for checking the server for updated ticket faces, and then updating the data if so.
 */
public class UpdateTicketFacesJob {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long CACHE_TIME_MS = 86400000L;
    private static final String API_BUILD_PATH = "/edge/universal-tickets/";
    /**
     * Looked up in the response headers by this exact key.
     */
    private static final String LAST_MODIFIED = "Last-Modified";

    @Nonnull
    private final PlainHttpJob.Factory httpJobFactory;

    @Nonnull
    private final String host;

    @Nonnull
    private final String brandId;

    @Nonnull
    private final TicketFaceMetadataStore metadataStore;

    @Nonnull
    private final PlatformEncryptedFileStorage encryptedStorage;

    @Nonnull
    private final ApiEntitlements entitlements;

    @Nonnull
    private final CurrentTimeProvider timeProvider;

    @Nonnull
    private final CommonHeadersProvider headersProvider;

    private final boolean useHttps;

    public UpdateTicketFacesJob(
            @Nonnull PlainHttpJob.Factory httpJobFactory,
            @Nonnull String host,
            @Nonnull String brandId,
            @Nonnull TicketFaceMetadataStore metadataStore,
            @Nonnull PlatformEncryptedFileStorage encryptedStorage,
            @Nonnull ApiEntitlements entitlements,
            @Nonnull CurrentTimeProvider timeProvider,
            @Nonnull CommonHeadersProvider headersProvider,
            boolean useHttps
    ) {
        this.httpJobFactory = httpJobFactory;
        this.host = host;
        this.brandId = brandId;
        this.metadataStore = metadataStore;
        this.encryptedStorage = encryptedStorage;
        this.entitlements = entitlements;
        this.timeProvider = timeProvider;
        this.headersProvider = headersProvider;
        this.useHttps = useHttps;
    }

    /**
     * Update the ticket faces bundle from the backend.
     *
     * @return an empty result on success or when no update was needed, otherwise an error.
     */
    @Nonnull
    public JobResult<Void> updateTicketFaces() {
        // Disabled ticket faces count as success, and no network call is made.
        if (!entitlements.isTicketFacesEnabled()) {
            return new JobResult<>(null, null);
        }

        // Find out when we last checked for a ticket faces bundle update.
        // Default to 0 to indicate we've never checked (or failed before getting the date).
        String lastChangeInformation = null;
        long lastUpdateCheck = 0;

        // Any load failure, such as no metadata file yet, keeps the defaults. The check is then
        // due and no If-Modified-Since header is sent.
        final JobResult<TicketFaceMetadata> metadataLoadResult = metadataStore.loadMetadata();

        if (!metadataLoadResult.hasFailed()) {
            lastChangeInformation = metadataLoadResult.getSuccess().lastModified;
            lastUpdateCheck = metadataLoadResult.getSuccess().lastChecked;
        }

        // For example, a check stored at 1,000,000,000 ms is repeated only once the current time
        // passes 1,086,400,000 ms. A stored 0 is due at any time after the first day of the epoch.
        final long currentTime = timeProvider.currentTimeMillis();

        // Only check if it's been a day since we checked.
        if (lastUpdateCheck < (currentTime - CACHE_TIME_MS)) {

            final JobResult<Map<String, String>> headersResult = headersProvider.getCommonHeaders();

            if (headersResult.hasFailed()) {
                return buildErrorResult(headersResult.getFailure());
            }

            final Map<String, String> headers = headersResult.getSuccess();
            // The map returned by headersProvider is changed in place, so it must be mutable.
            headers.put("Content-Type", "application/zip");

            // If we have previously checked for an update, tell the server about it so we only receive a new
            // bundle if it has been updated.
            if (lastChangeInformation != null) {
                // The stored Last-Modified value is sent back exactly as it was received.
                headers.put("If-Modified-Since", lastChangeInformation);
            }

            // The URL takes the form http(s)://host/edge/universal-tickets/<brandId>.zip, so host
            // must not include a scheme.
            final String s = useHttps ? "s" : "";
            final String url = "http" + s + "://" + host + API_BUILD_PATH + brandId + ".zip";

            final PlainHttpJob plainHttpJob = httpJobFactory.create(
                    url,
                    HttpMethod.GET,
                    headers,
                    Collections.emptyMap(),
                    new byte[0]
            );

            final JobResult<HttpResponse> httpResponseJobResult = plainHttpJob.execute();

            if (httpResponseJobResult.hasFailed()) {
                return buildErrorResult(httpResponseJobResult.getFailure());
            }

            // 304 NOT_MODIFIED indicates to us that we don't need to update.
            if (httpResponseJobResult.getSuccess().statusCode == 304) {
                // lastChangeInformation is stored unchanged, so the next request sends the same
                // If-Modified-Since value.
                final TicketFaceMetadata metadata = new TicketFaceMetadata(lastChangeInformation, currentTime);
                //old data is fine but update date time so we check again tomorrow
                final JobResult<Void> storeResult = metadataStore.saveMetadata(metadata);

                if (storeResult.hasFailed()) {
                    return buildErrorResult(storeResult.getFailure());
                }

            } else {
                // Any other successful response body is saved as the new zip. Extraction is left
                // to UnzipTicketFacesJob, which reads the same folder and file name.
                final Result<Void> writeResult = encryptedStorage.writeFile(
                        Folder.ticketFaces(),
                        BrandDataFileNames.getTicketFacesZipFileName(),
                        httpResponseJobResult.getSuccess().body
                );

                if (writeResult.hasFailed()) {
                    return buildErrorResult(writeResult.getFailure());
                }

                // Default to the last known LAST_MODIFIED time in case we don't have one from the server.
                String lastModifiedFromServer = lastChangeInformation;

                // If we got a last modified time from the server, prefer it because it more precisely represents the
                // time we downloaded the bundle from the server.
                if (httpResponseJobResult.getSuccess().headers.containsKey(LAST_MODIFIED)) {
                    lastModifiedFromServer = httpResponseJobResult.getSuccess().headers.get(LAST_MODIFIED);
                }

                // The check time is saved only after the zip is written. If the write fails, the
                // old time stays and the next call checks again.
                final TicketFaceMetadata metadata = new TicketFaceMetadata(lastModifiedFromServer, currentTime);
                final JobResult<Void> storeResult = metadataStore.saveMetadata(metadata);

                if (storeResult.hasFailed()) {
                    return buildErrorResult(storeResult.getFailure());
                }
            }
        }

        return new JobResult<>(null, null);
    }

    @Nonnull
    private JobResult<Void> buildErrorResult(@Nonnull Error causeError) {
        // Every failure is wrapped under CODE_FAILED_UPDATING_TICKET_FACES with the original error
        // kept as the cause.
        final Error modifiedError = new BrandDataError(BrandDataError.CODE_FAILED_UPDATING_TICKET_FACES, causeError);

        return new JobResult<>(null, modifiedError);
    }
}
