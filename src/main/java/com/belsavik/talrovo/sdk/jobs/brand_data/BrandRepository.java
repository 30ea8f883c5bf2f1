/*
 * Caches one brand-data model of type T, loaded from storage or from the network and parsed from
 * JSON. getValue is the entry point. If nothing is loaded yet, it tries storage and then, when
 * allowed, the network; once loaded, it fetches from the network again when allowed and the cache
 * lifetime has passed. Both sources feed updateCache, which keeps a value only if its modification
 * date is later than lastUpdated. lastUpdated also serves as the loaded flag, since it starts at
 * the epoch. Subclasses fix the endpoint, file name, model class, lifetime and whether null is a
 * valid value.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.helpers.CopyUtils;
import com.belsavik.talrovo.sdk.internal.models.brand_data.BrandData;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.talrovo.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public abstract class BrandRepository<T> {
    @Nonnull
    private final GetBrandDataFromStorageJob storageJob;

    @Nonnull
    private final JsonConverter jsonConverter;

    @Nonnull
    private final CurrentTimeProvider timeProvider;

    /**
     * Written only by updateCache, together with lastUpdated; volatile so readers in getValue see
     * the latest write without taking the lock.
     */
    @Nullable
    private volatile T cachedValue;

    private final long cacheDurationMillis;

    /**
     * Starts at time 0, which isCacheLoaded treats as never loaded; afterwards it holds the
     * lastModified date of the accepted data, or the fetch time after a not-found response.
     */
    @Nonnull
    private volatile Date lastUpdated;

    @Nonnull
    private final BrandDataEndpoint endpoint;

    @Nonnull
    private final String fileName;

    @Nonnull
    private final Class<T> modelClass;

    /**
     * When false, updateCache refuses to store a null model and reports CODE_FAILED_UPDATING_CACHE
     * instead.
     */
    private final boolean nullable;

    @Nonnull
    private final GetBrandDataFromNetworkJob networkJob;

    public BrandRepository(
            @Nonnull final GetBrandDataFromStorageJob storageJob,
            @Nonnull final GetBrandDataFromNetworkJob networkJob,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final CurrentTimeProvider timeProvider,
            final long cacheDurationMillis,
            @Nonnull final BrandDataEndpoint endpoint,
            @Nonnull final String fileName,
            @Nonnull final Class<T> modelClass,
            final boolean nullable
    ) {
        this.storageJob = storageJob;
        this.jsonConverter = jsonConverter;
        this.timeProvider = timeProvider;
        this.cacheDurationMillis = cacheDurationMillis;
        this.endpoint = endpoint;
        this.lastUpdated = new Date(0); // 1970-01-01T00:00:00Z
        this.fileName = fileName;
        this.modelClass = modelClass;
        this.nullable = nullable;
        this.networkJob = networkJob;
    }

    @Nonnull
    private JobResult<BrandData> fetchBrandData() {
        // Maps the configured endpoint to the matching network call; an endpoint without a case
        // yields CODE_UNSUPPORTED_BRAND_DATA_ENDPOINT rather than throwing.
        switch (endpoint) {
        case FARE_BLOCKS:
            return networkJob.fetchFareBlocks();
        case BRAND:
            return networkJob.fetchBrandConfig();
        case AUTOLOAD:
            return networkJob.fetchAutoload();
        case STATIONS:
            return networkJob.fetchStations();
        default:
            return new JobResult<>(null, new BrandDataError(
                    BrandDataError.CODE_UNSUPPORTED_BRAND_DATA_ENDPOINT,
                    "Unsupported brand data endpoint: " + endpoint
            ));
        }
    }

    private boolean isCacheExpired() {
        // The cache is expired when now is strictly past lastUpdated plus the lifetime. For
        // example, lastUpdated 1,000,000 ms with a lifetime of 3,600,000 ms gives 4,600,000, so
        // 4,600,000 is still fresh and 4,600,001 is expired. lastUpdated is the data's
        // modification date, not the fetch time, so data modified long ago counts as expired right
        // after it is loaded.
        final long lastUpdatedTime = lastUpdated.getTime() + cacheDurationMillis;
        return timeProvider.currentTimeMillis() > lastUpdatedTime;
    }

    @Nullable
    private Error getCacheError(final boolean acceptNetwork) {
        // Once loaded, storage is not read again; later updates come only through the network path
        // in getValue.
        if (isCacheLoaded()) {
            return null;
        }
        Error storageError = loadFromStorage();
        if (storageError != null) {
            // A storage failure without network permission is reported as
            // CODE_FAILED_LOADING_CACHE_FROM_STORAGE; with permission, only a network error is
            // reported and the storage error is dropped.
            if (acceptNetwork) {
                Error networkError = loadFromNetwork();
                if (networkError != null) {
                    return new BrandDataError(
                            BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_NETWORK,
                            networkError
                    );
                }
            } else {
                return new BrandDataError(
                        BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_STORAGE,
                        storageError
                );
            }
        }
        return null;
    }

    private boolean isCacheLoaded() {
        // lastUpdated only ever moves to a later date, so a positive time means updateCache has
        // accepted data at least once.
        return lastUpdated.getTime() > 0;
    }

    @Nonnull
    private JobResult<T> createFailure(
            final int error,
            @Nullable final Error underlyingError
    ) {
        return new JobResult<>(
                null,
                new BrandDataError(error, underlyingError)
        );
    }

    @Nonnull
    private JobResult<Void> createUnexpectedFailure(@Nonnull final Error underlyingError) {
        return new JobResult<>(
                null,
                new BrandDataError(
                        Integer.valueOf(900),
                        "Unexpected error.",
                        underlyingError
                )
        );
    }

    /**
     * Reads the {@link BrandData} from storage and updates the cache with it.
     */
    @Nullable
    private Error loadFromStorage() {
        // Both storage-job errors and errors from parsing or validating the stored data are
        // returned here, and getCacheError treats either as a storage failure.
        final JobResult<BrandData> brandDataResult = storageJob.getBrandData(fileName);
        if (brandDataResult.hasError()) {
            return brandDataResult.getError();
        }
        return updateFromBrandData(brandDataResult.getValue());
    }

    /**
     * Fetches a new {@link BrandData} from the network and updates the cache if it is newer.
     */
    @Nullable
    private Error loadFromNetwork() {
        final JobResult<BrandData> brandDataResult = fetchBrandData();
        if (brandDataResult.hasError()) {
            // An error matching "network.http" with HttpError.CODE_NOT_FOUND is not reported as a
            // failure. Instead, null is cached, stamped with the current time. For a repository
            // that disallows null, updateCache turns this into CODE_FAILED_UPDATING_CACHE.
            if (brandDataResult.getError().containsError(
                    "network.http",
                    HttpError.CODE_NOT_FOUND)) {

                // no data is set on the server, so cache a null value
                return updateCache(
                        null,
                        new Date(timeProvider.currentTimeMillis())
                );
            }
            return brandDataResult.getError();
        }
        return updateFromBrandData(brandDataResult.getValue());
    }

    /**
     * Updates the cached data with the data provided if it is newer.
     */
    @Nullable
    private Error updateFromBrandData(@Nonnull final BrandData brandData) {
        // The model JSON is read from the brandName field of BrandData, and its lastModified date
        // becomes the candidate cache timestamp.
        final String json = brandData.brandName;
        final Date lastModified = CopyUtils.copyDate(brandData.lastModified);
        T jsonObject;
        try {
            jsonObject = jsonConverter.fromNullableString(json, modelClass);
        } catch (JSONException e) {
            // A parse failure leaves the cache untouched and returns a code-900 BrandDataError
            // carrying the parser message as a JsonError.
            return new BrandDataError(
                    Integer.valueOf(900),
                    "Unexpected error.",
                    new JsonError(e.getMessage())
            );
        }
        return updateCache(jsonObject, lastModified);
    }

    /**
     * Synchronized so the newer-than check and both field writes happen as one step between
     * concurrent loads; an equal timestamp is ignored, so re-reading the same file or response
     * changes nothing.
     */
    @Nullable
    private synchronized Error updateCache(
            @Nullable final T newValue,
            @Nonnull final Date lastModified
    ) {
        // If the new data is not newer than the cached model, then do nothing.
        if (lastModified.getTime() <= this.lastUpdated.getTime()) {
            return null;
        }

        // If we've reached here then it means we're using new data and
        // should check if it is valid or not. If the model is nullable
        // then we can continue, otherwise abort if the new value is null.
        if (!nullable && newValue == null) {
            return new BrandDataError(BrandDataError.CODE_FAILED_UPDATING_CACHE);
        }

        this.cachedValue = newValue;
        this.lastUpdated = lastModified;
        return null;
    }

    @Nonnull
    public JobResult<T> getValue(final boolean acceptNetwork) {
        Error cacheError = getCacheError(acceptNetwork);
        if (cacheError != null) {
            return new JobResult<>(null, cacheError);
        }
        // An expired cache is refreshed only when acceptNetwork is true; with false, a loaded
        // cache is returned however old it is. If the fetched data is not newer, lastUpdated does
        // not move, so the next call with acceptNetwork fetches again.
        if (acceptNetwork && isCacheExpired()) {
            Error networkError = loadFromNetwork();
            if (networkError != null) {
                return createFailure(
                        BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_NETWORK,
                        networkError
                );
            }
        }
        // May be null when the repository allows null, for example after a not-found response was
        // cached.
        return new JobResult<>(cachedValue, null);
    }

    public JobResult<Void> refresh() {
        // Always allows the network; any failure is wrapped again as a code-900 BrandDataError,
        // and success carries no value.
        JobResult<T> valueResult = getValue(true);
        if (valueResult.hasError()) {
            return createUnexpectedFailure(valueResult.getError());
        }
        return new JobResult<>(null, null);
    }

}
