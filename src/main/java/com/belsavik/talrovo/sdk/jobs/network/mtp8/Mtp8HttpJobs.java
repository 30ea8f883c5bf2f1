/*
 * Public entry point for the MTP8 secrets request. It forwards the id to the package-private job
 * and rebuilds the result.
 */
package com.belsavik.talrovo.sdk.jobs.network.mtp8;

import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import javax.annotation.Nonnull;

/**
 * A simplified wrapper around the jobs that obtains the right authentication tokens.
 */
public class Mtp8HttpJobs {

    @Nonnull
    private final Mtp8HttpJob job;

    public Mtp8HttpJobs(@Nonnull final Mtp8HttpJob job) {
        this.job = job;
    }

    @Nonnull
    public JobResult<HttpResponse> getSecrets(@Nonnull final String uid) {
        // A fresh JobResult is returned in each case: errors keep only the error, and successes
        // keep only the response.
        final JobResult<HttpResponse> secretsResponse = job.getSecrets(uid);
        if (secretsResponse.hasError()) {
            return new JobResult<>(null, secretsResponse.getError());
        }
        return new JobResult<>(secretsResponse.getValue(), null);
    }
}
