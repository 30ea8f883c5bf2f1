/*
 * Makes three storage calls on the default folder in turn (exists, read, last-modified) and
 * returns the first failure unchanged, so a caller gets either a complete BrandData or one error.
 * Both GetBrandDataFromStorageJob and GetBrandDataFromNetworkJob end with this step.
 */
package com.belsavik.talrovo.sdk.jobs.brand_data.get;

import com.belsavik.talrovo.sdk.error.brand_data.BrandDataError;
import com.belsavik.talrovo.sdk.internal.models.brand_data.BrandData;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.annotation.Nonnull;

/**
 * Builds a {@link BrandData} from a stored brand-data file: its text and the time the file was
 * last written.
 */
public class BuildBrandDataJob {

    @Nonnull
    private final PlatformEncryptedFileStorage encryptedStorage;

    public BuildBrandDataJob(@Nonnull final PlatformEncryptedFileStorage encryptedStorage) {
        this.encryptedStorage = encryptedStorage;
    }

    @Nonnull
    public JobResult<BrandData> buildBrandData(@Nonnull final String fileName) {
        final Result<Boolean> existsResult = encryptedStorage.exists(Folder.getDefault(), fileName);
        if (existsResult.hasFailed()) {
            return new JobResult<>(null, existsResult.getFailure());
        }
        // A null answer is treated like false. A missing file gets its own error code, and the
        // file name serves as that error's description.
        if (!Boolean.TRUE.equals(existsResult.getSuccess())) {
            return new JobResult<>(null,
                    new BrandDataError(BrandDataError.CODE_DATA_DOES_NOT_EXIST_IN_FILE_STORAGE, fileName));
        }

        final Result<byte[]> readResult = encryptedStorage.readFile(Folder.getDefault(), fileName);
        if (readResult.hasFailed()) {
            return new JobResult<>(null, readResult.getFailure());
        }

        final Result<Date> lastModifiedResult = encryptedStorage.getLastModified(Folder.getDefault(), fileName);
        if (lastModifiedResult.hasFailed()) {
            return new JobResult<>(null, lastModifiedResult.getFailure());
        }

        // The bytes are decoded as UTF-8. The text is not parsed here, so this step accepts
        // malformed JSON.
        final String json = new String(readResult.getSuccess(), StandardCharsets.UTF_8);
        return new JobResult<>(new BrandData(json, lastModifiedResult.getSuccess()), null);
    }
}
