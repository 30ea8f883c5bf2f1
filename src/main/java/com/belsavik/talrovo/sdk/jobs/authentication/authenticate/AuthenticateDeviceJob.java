/*
 * Authenticates the device only when the current token is not known to be valid. A failure from
 * the validity check or from authentication is copied into a new Void result.
 */
package com.belsavik.talrovo.sdk.jobs.authentication.authenticate;

import com.belsavik.talrovo.sdk.jobs.Job;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.check.CheckAuthenticationTokenValidityJob;

import javax.annotation.Nonnull;

/**
 * Performs device authentication unless the current authentication token is still valid.
 */
public class AuthenticateDeviceJob implements Job<Void> {

    private final CheckAuthenticationTokenValidityJob checkTokenValidityJob;
    private final DeviceAuthenticationJob deviceAuthenticationJob;

    public AuthenticateDeviceJob(
        final CheckAuthenticationTokenValidityJob checkTokenValidityJob,
        final DeviceAuthenticationJob deviceAuthenticationJob
    ) {
        this.checkTokenValidityJob = checkTokenValidityJob;
        this.deviceAuthenticationJob = deviceAuthenticationJob;
    }

    @Override
    @Nonnull
    public JobResult<Void> execute() {
        final JobResult<Boolean> checkValidityJobResult = checkTokenValidityJob.checkTokenValidity();
        // When the check itself fails, authentication is not attempted.
        if (checkValidityJobResult.hasFailed()) {
            return new JobResult<>(null, checkValidityJobResult.getFailure());
        }

        final Boolean tokenIsValid = checkValidityJobResult.getSuccess();
        // Comparing with Boolean.TRUE makes a null success value count as invalid, so
        // authentication runs.
        if (Boolean.TRUE.equals(tokenIsValid)) {
            // User is already authenticated so just return without error
            return new JobResult<>(null, null);
        }

        final JobResult<Void> authenticateJobResult = deviceAuthenticationJob.authenticate();
        if (authenticateJobResult.hasFailed()) {
            return new JobResult<>(null, authenticateJobResult.getFailure());
        }

        return new JobResult<>(null, null);
    }

}
