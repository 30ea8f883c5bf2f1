/*
 * Reads saved brand data by passing the file name to BuildBrandDataJob. No request is made, so
 * data that was never fetched gives the does-not-exist error.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import com.belsavik.talrovo.sdk.internal.models.brand_data.BrandData;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;

import javax.annotation.Nonnull;

/**
 * Reads brand data saved by {@link GetBrandDataFromNetworkJob}.
 */
public class GetBrandDataFromStorageJob {

    @Nonnull
    private final PlatformEncryptedFileStorage encryptedStorage;

    @Nonnull
    private final BuildBrandDataJob buildBrandDataJob;

    public GetBrandDataFromStorageJob(
            @Nonnull final PlatformEncryptedFileStorage encryptedStorage,
            @Nonnull final BuildBrandDataJob buildBrandDataJob
    ) {
        this.encryptedStorage = encryptedStorage;
        this.buildBrandDataJob = buildBrandDataJob;
    }

    @Nonnull
    public JobResult<BrandData> getBrandData(@Nonnull final String fileName) {
        // Any failure from the existence check, the read or the date lookup comes back unchanged.
        return buildBrandDataJob.buildBrandData(fileName);
    }
}
