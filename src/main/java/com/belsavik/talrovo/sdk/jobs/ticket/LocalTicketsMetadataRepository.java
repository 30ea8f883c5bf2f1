/*
 * Caches ticket sync metadata in memory in front of a get job and a save job. Reads go through
 * loadMetadata, which calls the get job on first use and then serves the cached object until
 * clearCache. Writes go through saveMetadata, which replaces the cache only after the save job
 * succeeds. The update methods read the current metadata, build a new LocalTicketsMetadata with
 * some fields replaced and the rest copied over, and save it. Job errors are passed to the error
 * converter and thrown as ConvertedErrorException.
 */
package com.belsavik.talrovo.sdk.jobs.ticket;

import com.belsavik.talrovo.sdk.error.ConvertedErrorException;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.ImmutableLists;
import com.belsavik.talrovo.sdk.internal.models.ticket.LocalTicketsMetadata;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.ticket.get.GetTicketsMetadataJob;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveTicketsMetadataJob;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LocalTicketsMetadataRepository {

    /**
     * Null means the metadata has not been loaded yet or was cleared; it also stays null after a
     * failed load, so the next read retries the get job.
     */
    @Nullable
    private LocalTicketsMetadata cachedMetadata;

    @Nonnull
    private final GetTicketsMetadataJob getMetadataJob;

    @Nonnull
    private final SaveTicketsMetadataJob saveMetadataJob;

    @Nonnull
    private final CurrentTimeProvider timeProvider;

    @Nonnull
    private final ExceptionToErrorConverter errorConverter;

    /**
     * The ticketCount field of the stored metadata is compared against this value and is set to it
     * by setTicketIdsAndVersion.
     */
    private final int supportedStorageVersion;

    public LocalTicketsMetadataRepository(
            @Nonnull GetTicketsMetadataJob getMetadataJob,
            @Nonnull SaveTicketsMetadataJob saveMetadataJob,
            @Nonnull CurrentTimeProvider timeProvider,
            @Nonnull ExceptionToErrorConverter errorConverter,
            @Nonnull Integer supportedStorageVersion) {
        this.getMetadataJob = getMetadataJob;
        this.saveMetadataJob = saveMetadataJob;
        this.timeProvider = timeProvider;
        this.errorConverter = errorConverter;
        // The Integer parameter is unboxed here, so passing null throws NullPointerException.
        this.supportedStorageVersion = supportedStorageVersion;
    }

    @Nonnull
    private LocalTicketsMetadata loadMetadata() throws ConvertedErrorException {
        if (cachedMetadata == null) {
            JobResult<LocalTicketsMetadata> result = getMetadataJob.getLocalMetadata();

            // On error nothing is cached, so each failing read calls the job again.
            if (result.hasError()) {
                throw errorConverter.convertToException(result.getError());
            }

            cachedMetadata = result.getValue();
        }

        return cachedMetadata;
    }

    /**
     * Only drops the in-memory copy; the next read reloads from storage through the get job.
     */
    public void clearCache() {
        cachedMetadata = null;
    }

    @Nonnull
    public Date getTimestampDate() throws ConvertedErrorException {
        // lastModified is treated as milliseconds since the epoch, which updateStringsAndTimestamp
        // fills from currentTimeMillis.
        return new Date(getTimestamp());
    }

    /** The locale of the last sync, which SyncTicketsJob stores with the timestamp. */
    @Nullable
    public String getStoredLocale() throws ConvertedErrorException {
        // Reads the etag field, which updateStringsAndTimestamp writes from its serviceKey
        // argument.
        return loadMetadata().etag;
    }

    @Nullable
    public String getUserId() throws ConvertedErrorException {
        // Reads the syncToken field, which updateStringsAndTimestamp writes from its userId
        // argument.
        return loadMetadata().syncToken;
    }

    public long getTimestamp() throws ConvertedErrorException {
        return loadMetadata().lastModified;
    }

    @Nonnull
    public List<String> getTicketIds() throws ConvertedErrorException {
        // The result is passed through ImmutableLists.copyOf rather than returning the cached
        // metadata's list directly.
        return ImmutableLists.copyOf(loadMetadata().tickets);
    }

    public void saveMetadata(@Nonnull LocalTicketsMetadata metadata)
            throws ConvertedErrorException {
        JobResult<Void> result = saveMetadataJob.saveMetadata(metadata);

        if (result.hasError()) {
            throw errorConverter.convertToException(result.getError());
        }

        // Reached only after a successful save; if the job fails, the exception leaves the
        // previous cached value in place.
        cachedMetadata = metadata;
    }

    public boolean isStorageVersionOutdated() throws ConvertedErrorException {
        // Example: stored ticketCount 2 with supported version 3 gives true; a stored 0 also gives
        // true until setTicketIds writes a version.
        return loadMetadata().ticketCount < supportedStorageVersion;
    }

    public void updateStringsAndTimestamp(@Nullable String userId, @Nullable String serviceKey) throws ConvertedErrorException {
        LocalTicketsMetadata metadata = loadMetadata();
        // A null serviceKey keeps the stored etag, but userId is written as given, so passing null
        // userId sets syncToken to null. Example: stored etag "a", call with ("u", null) saves
        // syncToken "u" and etag "a".
        serviceKey = (serviceKey == null) ? metadata.etag : serviceKey;
        // The tickets and ticketCount are carried over unchanged; lastModified becomes the current
        // time.
        saveMetadata(new LocalTicketsMetadata(metadata.tickets, metadata.ticketCount, userId, timeProvider.currentTimeMillis(), serviceKey));
    }

    public void setTicketIds(@Nonnull List<String> ticketIds) throws ConvertedErrorException {
        // With false, a nonzero stored version is kept, and only a stored 0 is replaced by
        // supportedStorageVersion.
        this.setTicketIdsAndVersion(ticketIds, false /* forceVersionUpdate */);
    }

    public void setTicketIdsAndVersion(@Nonnull List<String> ticketIds, boolean forceVersionUpdate)
            throws ConvertedErrorException {
        LocalTicketsMetadata metadata = loadMetadata();
        // Example with supportedStorageVersion 3: stored 0 gives 3; stored 2 without force stays
        // 2, so isStorageVersionOutdated keeps returning true; stored 2 with force gives 3.
        int version = (metadata.ticketCount == 0 || forceVersionUpdate)
                ? supportedStorageVersion
                : metadata.ticketCount;

        // Only the ticket list and version change here; syncToken, lastModified and etag are
        // copied from the loaded metadata, so the timestamp is not refreshed.
        saveMetadata(new LocalTicketsMetadata(
                ticketIds,
                version,
                metadata.syncToken,
                metadata.lastModified,
                metadata.etag));
    }
}
