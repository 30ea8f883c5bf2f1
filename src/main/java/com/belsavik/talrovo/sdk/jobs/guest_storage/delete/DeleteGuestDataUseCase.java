/*
 * Removes the stored file for one guest key from the guest storage folder of the encrypted file
 * storage and reports the outcome as a job result. A Factory holds the shared storage, so callers
 * supply only the key, and each use case instance deletes that one key when execute runs. A
 * storage failure becomes a storage error with the delete-failed code and the original failure as
 * its cause. Success yields a result with neither value nor error.
 */
package com.belsavik.talrovo.sdk.jobs.guest_storage.delete;

import com.belsavik.talrovo.sdk.error.storage.StorageError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

public class DeleteGuestDataUseCase implements UseCase<Void> {

    @Nonnull
    private final PlatformEncryptedFileStorage storage;

    @Nonnull
    private final String guestKey;

    public DeleteGuestDataUseCase(
            @Nonnull final PlatformEncryptedFileStorage storage,
            @Nonnull final String guestKey
    ) {
        this.storage = storage;
        this.guestKey = guestKey;
    }

    /**
     * Builds a failed result whose storage error keeps the lower-level failure as its cause, so
     * callers can still inspect the storage layer's own error.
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
        // The guest key is the file name inside the guest storage folder, the same folder and key
        // pairing that the save and get use cases use.
        final Result<Void> deleteDataResult = storage.deleteFile(
                Folder.guestStorage(),
                guestKey
        );

        if (deleteDataResult.hasFailed()) {
            return toFailedResult(
                    StorageError.CODE_DELETE_DATA_FAILED,
                    "Deleting data from local file storage failed",
                    deleteDataResult.getFailure()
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
        public DeleteGuestDataUseCase create(@Nonnull final String guestKey) {
            return new DeleteGuestDataUseCase(
                    storage,
                    guestKey
            );
        }

    }

}
