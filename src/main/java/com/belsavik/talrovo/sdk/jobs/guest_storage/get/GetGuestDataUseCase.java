/*
 * Reads the bytes stored under one guest key in the guest storage folder of the encrypted file
 * storage and returns them in a job result. A Factory binds the shared storage and creates one use
 * case per key, and execute does the single read. Two outcomes are kept apart: a failed read gets
 * the get-data-failed code with the storage failure as cause, and a read that succeeds without
 * content gets the no-data-for-key code.
 */
package com.belsavik.talrovo.sdk.jobs.guest_storage.get;

import com.belsavik.talrovo.sdk.error.storage.StorageError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

public class GetGuestDataUseCase implements UseCase<byte[]> {

    @Nonnull
    private final PlatformEncryptedFileStorage storage;

    @Nonnull
    private final String guestKey;

    public GetGuestDataUseCase(
            @Nonnull final PlatformEncryptedFileStorage storage,
            @Nonnull final String key
    ) {
        this.storage = storage;
        this.guestKey = key;
    }

    @Override
    @Nonnull
    public JobResult<byte[]> execute() {
        final Result<byte[]> dataResult = storage.readFile(
                Folder.guestStorage(),
                guestKey
        );

        if (dataResult.hasFailed()) {
            return new JobResult<>(
                    null,
                    new StorageError(
                            StorageError.CODE_GET_DATA_FAILED,
                            dataResult.getFailure()
                    )
            );
        }

        // A read can succeed and still carry no bytes. This case gets its own error code instead
        // of a successful result with a null value, so a result without an error always holds
        // data.
        if (dataResult.getSuccess() == null) {
            return new JobResult<>(
                    null,
                    new StorageError(
                            StorageError.CODE_NO_DATA_FOR_KEY,
                            "No data found for the given key"
                    )
            );
        }

        return new JobResult<>(dataResult.getSuccess(), null);
    }

    public static class Factory {

        @Nonnull
        private final PlatformEncryptedFileStorage storage;

        public Factory(@Nonnull final PlatformEncryptedFileStorage storage) {
            this.storage = storage;
        }

        @Nonnull
        public GetGuestDataUseCase create(@Nonnull final String key) {
            return new GetGuestDataUseCase(storage, key);
        }

    }

}
