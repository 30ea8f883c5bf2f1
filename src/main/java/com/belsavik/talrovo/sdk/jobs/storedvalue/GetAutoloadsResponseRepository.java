/*
 * Keeps one owner's autoloads list in a shared GetAutoloadsResponseCache and refreshes it from
 * AutoloadsHttpJobs. getAutoloadsResponse answers from the cache when the entry belongs to the
 * same owner and is no older than a minute. Otherwise it falls through to fetchAutoloadsResponse,
 * which always calls the network and writes the result back. Cache lookups and writes in
 * getAutoloadsResponse, fetchAutoloadsResponse and cacheAutoload hold this object's lock, while
 * the HTTP call itself runs outside it.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.GetAutoloadsResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.aeg.AutoloadsHttpJobs;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import java.util.Objects;

import javax.annotation.Nonnull;

public class GetAutoloadsResponseRepository {

    /**
     * Maximum age of a cached entry: 60000 ms, one minute.
     */
    final static Long cacheAgeMillis = 60000L;

    @Nonnull private final AutoloadsHttpJobs autoloadsHttpJobs;
    @Nonnull private final CurrentTimeProvider currentTimeProvider;
    @Nonnull private final GetAutoloadsResponseCache autoloadsResponseCache;

    public GetAutoloadsResponseRepository(
            @Nonnull AutoloadsHttpJobs autoloadsHttpJobs,
            @Nonnull CurrentTimeProvider currentTimeProvider,
            @Nonnull GetAutoloadsResponseCache autoloadsResponseCache
    ) {
        this.autoloadsHttpJobs = autoloadsHttpJobs;
        this.currentTimeProvider = currentTimeProvider;
        this.autoloadsResponseCache = autoloadsResponseCache;
    }

    private boolean isCacheValid(@Nonnull String ownerId) {
        // Example: an entry stored at 1000000 stays valid through 1060000 inclusive and expires at
        // 1060001.
        long cacheTimeoutMillis
                = autoloadsResponseCache.getTimestampMillis() + cacheAgeMillis;

        return Objects.equals(autoloadsResponseCache.getOwnerId(), ownerId)
                // The cached entry must belong to this owner and must not be older than the maximum age
                && currentTimeProvider.currentTimeMillis() <= cacheTimeoutMillis;
    }

    @Nonnull
    private JobResult<GetAutoloadsResponse> mapNetworkError(
            @Nonnull Error cause
    ) {
        // Autoloads-domain errors pass through unchanged. Others are wrapped as code 200 with the
        // original as the cause and no message text.
        if (cause.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<>(null, cause);
        }

        AutoloadsError autoloadsError = new AutoloadsError(
                Integer.valueOf(200),
                cause
        );
        return new JobResult<>(null, autoloadsError);
    }

    private synchronized void cacheResponse(
            @Nonnull GetAutoloadsResponse getAutoloadsResponse,
            @Nonnull String ownerId
    ) {
        long timeNowMillis = currentTimeProvider.currentTimeMillis();

        // A write happens when the owner changes or the clock has moved past the stored timestamp.
        // For the same owner within the same millisecond, the existing entry is kept.
        if (
                !Objects.equals(autoloadsResponseCache.getOwnerId(), ownerId)
                        || timeNowMillis > autoloadsResponseCache.getTimestampMillis()
        ) {
            autoloadsResponseCache.putResponse(getAutoloadsResponse, ownerId, timeNowMillis);
        }
    }

    @Nonnull
    public JobResult<GetAutoloadsResponse> getAutoloadsResponse(@Nonnull String ownerId) {
        synchronized (this) {
            if (isCacheValid(ownerId)) {
                return new JobResult<>(autoloadsResponseCache.getResponse(), null);
            }
        }
        return fetchAutoloadsResponse(ownerId);
    }

    @Nonnull
    public JobResult<GetAutoloadsResponse> fetchAutoloadsResponse(
            @Nonnull String ownerId
    ) {
        final JobResult<GetAutoloadsResponse> jobResult = autoloadsHttpJobs.getAutoloads(ownerId);

        if (jobResult.hasError()) {
            return mapNetworkError(jobResult.getError());
        }

        synchronized (this) {
            cacheResponse(jobResult.getValue(), ownerId);

            // Returns what the cache holds after the write step rather than the fetched value
            // itself. This happens inside the same lock, so no other synchronized write can slip
            // in between.
            return new JobResult<>(autoloadsResponseCache.getResponse(), null);
        }
    }

    public void clearCache() {
        autoloadsResponseCache.clear();
    }

    /**
     * Stores a single autoload for the owner under the same write rule as cacheResponse,
     * delegating to the cache's putAutoload.
     */
    public synchronized void cacheAutoload(
            @Nonnull AutoloadInternal autoloadModel,
            @Nonnull String ownerId
    ) {
        long timeNowMillis = currentTimeProvider.currentTimeMillis();

        if (
                !Objects.equals(autoloadsResponseCache.getOwnerId(), ownerId)
                        || timeNowMillis > autoloadsResponseCache.getTimestampMillis()
        ) {
            autoloadsResponseCache.putAutoload(autoloadModel, ownerId, timeNowMillis);
        }
    }
}
