/*
 * Reads the current token through the get job and hands the new token to the save job only when
 * one is present.
 */
package com.belsavik.talrovo.sdk.jobs.authentication.save;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.get.GetAuthenticationTokenJob;
import com.belsavik.talrovo.sdk.models.authentication.AuthenticationToken;

import javax.annotation.Nonnull;

/**
 * Replaces a stored authentication token. With no token stored there is nothing to update, and
 * nothing is written.
 */
public class UpdateAuthenticationTokenJob {

    @Nonnull
    private final GetAuthenticationTokenJob getTokenJob;

    @Nonnull
    private final SaveAuthenticationTokenJob saveTokenJob;

    public UpdateAuthenticationTokenJob(
            @Nonnull final GetAuthenticationTokenJob getTokenJob,
            @Nonnull final SaveAuthenticationTokenJob saveTokenJob
    ) {
        this.getTokenJob = getTokenJob;
        this.saveTokenJob = saveTokenJob;
    }

    @Nonnull
    public JobResult<Void> updateAuthenticationToken(@Nonnull final AuthenticationToken token) {
        final JobResult<AuthenticationToken> existing = getTokenJob.getAuthenticationToken();
        // A read failure stops the update, so nothing is written.
        if (existing.hasFailed()) {
            return new JobResult<>(null, existing.getFailure());
        }
        // When no token is stored, the result is success with nothing written. From the result
        // alone, this case cannot be told apart from a completed update.
        if (existing.getSuccess() == null) {
            return new JobResult<>(null, null);
        }
        // The existing token is only checked for presence. The new token replaces it whole, and
        // nothing from the old one is kept.
        return saveTokenJob.saveAuthenticationToken(token);
    }
}
