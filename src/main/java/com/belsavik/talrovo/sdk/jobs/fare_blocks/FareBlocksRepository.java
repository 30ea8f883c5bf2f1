/*
 * Loads and caches fare block data through BrandRepository, configured with the fare blocks
 * endpoint, the fare blocks file name, the FareBlocks class and a one-day cache duration. On top
 * of the base class it swaps the two generic cache-loading error codes for fare-block-specific
 * ones. It also offers a background refresh whose failures are sent to the error logger.
 */
package com.belsavik.talrovo.sdk.jobs.fare_blocks;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.internal.models.fare_blocks.FareBlocks;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.brand_data.BrandRepository;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.BrandDataFileNames;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.talrovo.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.talrovo.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.talrovo.sdk.platform.jobs.CallBackOn;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.time.CurrentTimeProvider;

import javax.annotation.Nonnull;

public class FareBlocksRepository extends BrandRepository<FareBlocks> {

    /**
     * 86400000 ms is 24 hours; the field is package-private and passed to the base class as the
     * cache duration.
     */
    static final Long cacheDurationMillis3 = 86400000L;
    @Nonnull
    private final PlatformJobExecutor jobExecutor;
    @Nonnull
    private final ErrorLogger errorLogger;

    public FareBlocksRepository(
            @Nonnull GetBrandDataFromStorageJob getCachedBrandDataJob,
            @Nonnull GetBrandDataFromNetworkJob getBrandDataJob,
            @Nonnull JsonConverter jsonConverter,
            @Nonnull CurrentTimeProvider currentTimeProvider,
            @Nonnull PlatformJobExecutor jobExecutor,
            @Nonnull ErrorLogger errorLogger
    ) {
        super(
                getCachedBrandDataJob,
                getBrandDataJob,
                jsonConverter,
                currentTimeProvider,
                cacheDurationMillis3,
                BrandDataEndpoint.FARE_BLOCKS,
                BrandDataFileNames.getFareBlocksFileName(),
                FareBlocks.class,
                false
        );
        this.jobExecutor = jobExecutor;
        this.errorLogger = errorLogger;
    }

    @Nonnull
    private JobResult<FareBlocks> getFareBlocksResult(boolean forceRefresh) {
        // getValue comes from BrandRepository; forceRefresh is passed straight through.
        JobResult<FareBlocks> getFareBlocksResult = getValue(forceRefresh);
        if (getFareBlocksResult.hasError()) {
            Error error = getFareBlocksResult.getError();
            // Only the two generic cache codes are remapped, and the underlying error is kept. For
            // example, CODE_FAILED_LOADING_CACHE_FROM_NETWORK becomes
            // CODE_FAILED_LOADING_FARE_BLOCKS_FROM_NETWORK. Any other code is returned unchanged.
            if (error.getCode().equals(BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_STORAGE)) {
                error = new BrandDataError(
                        BrandDataError.CODE_FAILED_LOADING_FARE_BLOCKS_FROM_STORAGE,
                        error.getUnderlyingError());
            } else if (error.getCode().equals(BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_NETWORK)) {
                error = new BrandDataError(
                        BrandDataError.CODE_FAILED_LOADING_FARE_BLOCKS_FROM_NETWORK,
                        error.getUnderlyingError());
            }
            // The error result carries no value, even if the base result held one.
            return new JobResult<>(null, error);
        }

        return getFareBlocksResult;
    }

    @Nonnull
    public JobResult<FareBlocks> getFareBlocks() {
        // Never forces a refresh, so the base class's cache rules decide the source.
        return getFareBlocksResult(false);
    }

    @Nonnull
    public JobResult<Void> clearCache() {
        // Delegates to the base class's refresh.
        return refresh();
    }

    public void refreshFareBlocks() {
        // Runs clearCache on the executor with the callback on a background thread. The caller
        // gets no result back; success is ignored and only an error is logged.
        jobExecutor.execute(
                () -> clearCache(),
                CallBackOn.BACKGROUND_THREAD,
                result -> logFailure(result)
        );
    }

    private void logFailure(JobResult result) {
        if (result.hasError()) {
            errorLogger.logSdkError(result.getError());
        }
    }
}
