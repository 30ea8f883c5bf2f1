/*
 * Stores one id and password pair. The factory holds the credential storage and binds each pair
 * into a new job, whose execute method writes the id and then the password under the keys shared
 * with the read and delete jobs.
 */
package com.belsavik.talrovo.sdk.jobs.authentication.save;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.delete.DeleteAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

/**
 * Stores the device's app id and app password in the credential storage, under the keys that
 * {@link DeleteAppIdAndPasswordJob} removes. The password is not stored when storing the id fails.
 */
public class SaveAppIdAndPasswordJob {

    @Nonnull
    private final PlatformCredentialStorage credentialStorage;

    @Nonnull
    private final String appId;

    @Nonnull
    private final String appPassword;

    /**
     * The constructor is private, so jobs are made only through the factory, which supplies the
     * storage.
     */
    private SaveAppIdAndPasswordJob(
            @Nonnull final PlatformCredentialStorage credentialStorage,
            @Nonnull final String appId,
            @Nonnull final String appPassword
    ) {
        this.credentialStorage = credentialStorage;
        this.appId = appId;
        this.appPassword = appPassword;
    }

    @Nonnull
    public JobResult<Void> execute() {
        final Result<Void> idResult = credentialStorage.storeCredential(DeleteAppIdAndPasswordJob.KEY_APP_ID, appId);
        if (idResult.hasFailed()) {
            return new JobResult<>(null, idResult.getFailure());
        }
        // If this write fails, the new id is already stored, so the id and password in storage may
        // no longer belong together.
        final Result<Void> passwordResult =
                credentialStorage.storeCredential(DeleteAppIdAndPasswordJob.KEY_APP_PASSWORD, appPassword);
        // The value is always null; only the password write's failure, if any, is returned.
        return new JobResult<>(null, passwordResult.getFailure());
    }

    public static class Factory {

        @Nonnull
        private final PlatformCredentialStorage credentialStorage;

        public Factory(@Nonnull final PlatformCredentialStorage credentialStorage) {
            this.credentialStorage = credentialStorage;
        }

        @Nonnull
        public SaveAppIdAndPasswordJob create(@Nonnull final String appId, @Nonnull final String appPassword) {
            return new SaveAppIdAndPasswordJob(credentialStorage, appId, appPassword);
        }
    }
}
