/*
 * Removes the token file from the account folder, using the file name that the token get and save
 * jobs share, and reports only the storage failure, if any.
 */
package com.belsavik.talrovo.sdk.jobs.authentication.delete;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

/**
 * Deletes the stored authentication token.
 */
public class DeleteAuthenticationTokenJob {

    @Nonnull
    private final PlatformEncryptedFileStorage fileStorage;

    public DeleteAuthenticationTokenJob(@Nonnull final PlatformEncryptedFileStorage fileStorage) {
        this.fileStorage = fileStorage;
    }

    @Nonnull
    public JobResult<Void> deleteAuthenticationToken() {
        // The result never carries a value, and a null failure from the storage means the delete
        // succeeded.
        final Result<Void> result = fileStorage.deleteFile(Folder.accountFolder(), GetAuthenticationTokenJob.TOKEN_FILE_NAME);
        return new JobResult<>(null, result.getFailure());
    }
}
