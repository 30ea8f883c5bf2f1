/*
 * Loads the autoload configuration as brand data through BrandRepository, which is given storage
 * and network jobs, a JSON converter, a clock and the autoload endpoint and file name.
 * getAutoloadConfig asks the base class for the value and renames one network-loading error code
 * to an autoload-specific code. On success it returns only the response's primary config, so
 * callers never see the wrapper type.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadConfig;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadConfigResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.BrandRepository;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.BrandDataFileNames;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.talrovo.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import javax.annotation.Nonnull;

public class AutoloadConfigRepository extends BrandRepository<AutoloadConfigResponse> {

    /**
     * Cache lifetime in milliseconds: 60 × 60 × 1000 = 3,600,000, one hour. It is handed to the
     * base class with the other settings.
     */
    static final Long cacheDuration = 3600000L; // 1 hour

    public AutoloadConfigRepository(@Nonnull GetBrandDataFromStorageJob getBrandDataFromStorageJob,
                                    @Nonnull GetBrandDataFromNetworkJob getBrandDataFromNetworkJob,
                                    @Nonnull JsonConverter jsonConverter,
                                    @Nonnull CurrentTimeProvider currentTimeProvider) {

        super(
            getBrandDataFromStorageJob,
            getBrandDataFromNetworkJob,
            jsonConverter,
            currentTimeProvider,
            cacheDuration,
            BrandDataEndpoint.AUTOLOAD,
            BrandDataFileNames.autoloadFileName(),
            AutoloadConfigResponse.class,
            true
        );
    }

    @Nonnull
    public JobResult<AutoloadConfig> getAutoloadConfig() {
        JobResult<AutoloadConfigResponse> result = getValue(true);

        if (result.hasError()) {
            com.belsavik.talrovo.sdk.error.Error error = result.getError();
            // Only the generic network cache-loading failure is swapped for the autoload-specific
            // code, and the underlying error is kept. Any other error code is returned as it came.
            if (error.getCode().equals(BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_NETWORK)) {
                error = new BrandDataError(
                    BrandDataError.CODE_FAILED_LOADING_AUTOLOAD_FROM_NETWORK,
                    error.getUnderlyingError()
                );
            }
            return new JobResult<>(null, error);
        }

        final AutoloadConfigResponse response = result.getValue();
        // A missing response with no error yields a result carrying neither a value nor an error,
        // so callers must be ready for both to be null.
        if (response == null) {
            return new JobResult<>(null, null);
        }

        // Only the primary config is exposed. Other fields of the response are dropped here.
        return new JobResult<>(response.primary, null);
    }
}
