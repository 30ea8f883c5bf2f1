/*
 * Writes a byte array under one guest key into the guest storage folder of the encrypted file
 * storage and reports the outcome as a job result. A Factory holds the shared storage and creates
 * one use case per key and payload, and execute performs a single write. A failed write becomes a
 * storage error with the save-data-failed code and the storage failure as its cause. Success
 * returns a result with no value and no error.
 */
package com.belsavik.talrovo.sdk.jobs.guest_storage.save;

import com.belsavik.talrovo.sdk.error.storage.StorageError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

public class SaveGuestDataUseCase implements UseCase<Void> {

    @Nonnull
    private final PlatformEncryptedFileStorage storage;

    @Nonnull
    private final String guestKey;

    /**
     * The array reference is kept as passed, not copied, so any change the caller makes to it
     * before execute runs is what gets written.
     */
    @Nonnull
    private final byte[] data;

    public SaveGuestDataUseCase(
            @Nonnull final PlatformEncryptedFileStorage storage,
            @Nonnull final String guestKey,
            @Nonnull final byte[] data
    ) {
        this.storage = storage;
        this.guestKey = guestKey;
        this.data = data;
    }

    /**
     * Wraps the storage failure as the cause of a new storage error, so the caller sees both the
     * save-level code and the underlying reason.
     */
    @Nonnull
    private JobResult<Void> toFailedResult(
            @Nonnull final Integer errorCode,
            @Nonnull final String errorMessage,
            @Nonnull final com.belsavik.talrovo.sdk.error.Error cause
    ) {
        return new JobResult<>(
                null,
                new StorageError(errorCode, errorMessage, cause)
        );
    }

    @Override
    @Nonnull
    public JobResult<Void> execute() {
        final Result<Void> saveDataResult = storage.writeFile(
                Folder.guestStorage(),
                guestKey,
                data
        );

        if (saveDataResult.hasFailed()) {
            return toFailedResult(
                    StorageError.CODE_SAVE_DATA_FAILED,
                    "Saving data to local file storage failed",
                    saveDataResult.getFailure()
            );
        }

        return new JobResult<>(null, null);
    }

    public static class Factory {

        @Nonnull
        private final PlatformEncryptedFileStorage storage;

        public Factory(@Nonnull final PlatformEncryptedFileStorage storage) {
            this.storage = storage;
        }

        @Nonnull
        public SaveGuestDataUseCase create(
                @Nonnull final String guestKey,
                @Nonnull final byte[] data
        ) {
            return new SaveGuestDataUseCase(storage, guestKey, data);
        }

    }

}
