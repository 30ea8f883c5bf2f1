/*
 * Reads the app password stored under the key defined by the delete job, so reads, saves and
 * deletes all use the same key.
 */
package com.belsavik.talrovo.sdk.jobs.authentication.get;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.delete.DeleteAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

/**
 * Reads the device's app password from the credential storage; a null value when none is stored.
 */
public class GetAppPasswordJob {

    @Nonnull
    private final PlatformCredentialStorage credentialStorage;

    public GetAppPasswordJob(@Nonnull final PlatformCredentialStorage credentialStorage) {
        this.credentialStorage = credentialStorage;
    }

    @Nonnull
    public JobResult<String> getAppPassword() {
        final Result<String> result = credentialStorage.getCredential(DeleteAppIdAndPasswordJob.KEY_APP_PASSWORD);
        // The storage value and failure pass into the job result unchanged, so an absent password
        // comes back with no failure.
        return new JobResult<>(result.getSuccess(), result.getFailure());
    }
}
