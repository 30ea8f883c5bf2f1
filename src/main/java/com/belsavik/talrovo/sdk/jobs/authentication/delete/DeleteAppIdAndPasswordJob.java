package com.belsavik.talrovo.sdk.jobs.authentication.delete;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

/**
 * Removes the device's app id and app password from the credential storage. The password is
 * removed even when removing the id fails; the first failure is returned.
 */
public class DeleteAppIdAndPasswordJob {

    /** The credential keys under which the app id and password are stored. */
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_APP_PASSWORD = "appPassword";

    @Nonnull
    private final PlatformCredentialStorage credentialStorage;

    public DeleteAppIdAndPasswordJob(@Nonnull final PlatformCredentialStorage credentialStorage) {
        this.credentialStorage = credentialStorage;
    }

    @Nonnull
    public JobResult<Void> deleteAppIdAndPassword() {
        final Result<Void> idResult = credentialStorage.removeCredential(KEY_APP_ID);
        final Result<Void> passwordResult = credentialStorage.removeCredential(KEY_APP_PASSWORD);
        if (idResult.hasFailed()) {
            return new JobResult<>(null, idResult.getFailure());
        }
        return new JobResult<>(null, passwordResult.getFailure());
    }
}
