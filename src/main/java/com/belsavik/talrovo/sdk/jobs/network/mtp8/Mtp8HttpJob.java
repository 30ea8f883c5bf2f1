/*
 * Fetches an account's MTP8 secrets with a GET request authorised by the secondary accounts token.
 * The token is looked up on every call before any request is made, so a token failure stops the
 * call before the HTTP job runs.
 */
package com.belsavik.talrovo.sdk.jobs.network.mtp8;

import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.util.Collections;

import javax.annotation.Nonnull;

/**
 * Requests the MTP8 secrets of an account from the /accounts/{id}/secrets/mtp8 path.
 */
class Mtp8HttpJob {

    @Nonnull
    private final TalrovoV4HttpJob httpJob;
    @Nonnull
    private final EdgeAuthenticationTokenRepository tokenRepository;

    public Mtp8HttpJob(
            @Nonnull final TalrovoV4HttpJob httpJob,
            @Nonnull final EdgeAuthenticationTokenRepository tokenRepository) {
        this.httpJob = httpJob;
        this.tokenRepository = tokenRepository;
    }

    @Nonnull
    public JobResult<HttpResponse> getSecrets(@Nonnull final String secrets) {
        // A token error is returned with a null value, and the HTTP job is never reached in that
        // case.
        final JobResult<String> authToken = tokenRepository.getSecondaryAccountsToken();
        if (authToken.hasError()) {
            return new JobResult<>(null, authToken.getError());
        }

        // The argument is inserted as given as the path segment after /accounts/, so "42" yields
        // "/accounts/42/secrets/mtp8".
        final String serviceUrlPath = "/accounts/" + secrets + "/secrets/mtp8";
        // No query parameters and a null body are sent, and the token value is passed as the
        // session argument.
        return httpJob.execute(
                HttpMethod.GET, serviceUrlPath, Collections.emptyMap(), null, authToken.getValue(), null);
    }
}
