/*
 * Serves the brand configuration through the generic BrandRepository cache, fixed to the BRAND
 * endpoint, the brand-config file name, a one-hour lifetime and a cache that refuses null values.
 * The public getters call getValue(true), so storage is tried first and the network is used when
 * storage fails or the cache has expired. mapResponse then either renames the network-load error
 * or applies a projection to the cached BrandConfigResponse.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.internal.models.brand_data.BrandConfigResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.BrandDataFileNames;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.talrovo.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import java.util.function.Function;

import javax.annotation.Nonnull;

/**
 * Wrapper for the brand-config API.
 *
 * This class takes care of checking to see if the cache has expired and fetching brand data if
 * required.
 */
public class BrandConfigRepository extends BrandRepository<BrandConfigResponse> {

    /**
     * 60 × 60 × 1000 = 3,600,000 ms; the Long is unboxed into the superclass's long duration.
     */
    static final Long cacheDurationMillis2 = 60 * 60 * 1000L; // 1 hour

    public BrandConfigRepository(
            @Nonnull final GetBrandDataFromStorageJob storageJob,
            @Nonnull final GetBrandDataFromNetworkJob networkJob,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final CurrentTimeProvider timeProvider
    ) {
        super(
                storageJob,
                networkJob,
                jsonConverter,
                timeProvider,
                cacheDurationMillis2,
                BrandDataEndpoint.BRAND,
                BrandDataFileNames.getBrandConfigFileName(),
                BrandConfigResponse.class,
                false
        );
    }

    @Nonnull
    private <T> JobResult<T> mapResponse(@Nonnull final Function<BrandConfigResponse, T> valueFunction) {
        final JobResult<BrandConfigResponse> brandConfigJobResult = getValue(true);

        if (brandConfigJobResult.hasError()) {
            final Error error = brandConfigJobResult.getError();

            // A failure to load the not yet cached value from the network is reported
            // as CODE_FAILED_LOADING_BRAND_FROM_NETWORK.
            final Error errorToReturn;
            // getValue uses CODE_FAILED_LOADING_CACHE_FROM_NETWORK both for a failed first load
            // and for a failed refresh of an expired cache, so both are renamed here; the
            // underlying cause is kept, and every other error passes through as it is.
            if (error.getCode().equals(BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_NETWORK)) {
                errorToReturn = new BrandDataError(
                        BrandDataError.CODE_FAILED_LOADING_BRAND_FROM_NETWORK,
                        error.getUnderlyingError()
                );
            } else {
                errorToReturn = error;
            }

            return new JobResult<>(
                    null,
                    errorToReturn
            );
        }

        final BrandConfigResponse brandConfigResponse = brandConfigJobResult.getValue();
        // The projection runs only on success; for example, getBrandName yields the response's
        // brand name and isBrandDataSet yields whether the cached response is non-null.
        return new JobResult<>(valueFunction.apply(brandConfigResponse), null);
    }

    @Nonnull
    public JobResult<String> getBrandName() {
        return mapResponse(BrandConfigResponse::getBrandName);
    }

    @Nonnull
    public JobResult<Boolean> isBrandDataSet() {
        return mapResponse(input -> input != null);
    }
}
