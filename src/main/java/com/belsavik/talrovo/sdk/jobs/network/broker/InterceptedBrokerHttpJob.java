package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.authenticate.AuthenticateDeviceJobExecutor;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;

import javax.annotation.Nonnull;

/**
 * Runs a broker job only once the device is authenticated. A failed authentication is returned
 * as the job's error, and the broker is not called.
 */
public class InterceptedBrokerHttpJob<R> implements HttpJob<R> {

    @Nonnull
    private final HttpJob<R> job;
    @Nonnull
    private final AuthenticateDeviceJobExecutor executor;

    public InterceptedBrokerHttpJob(
            @Nonnull final HttpJob<R> job,
            @Nonnull final AuthenticateDeviceJobExecutor executor) {
        this.job = job;
        this.executor = executor;
    }

    @Nonnull
    @Override
    public JobResult<R> execute() {
        final JobResult<Void> authenticateResult = executor.execute();
        if (authenticateResult.hasError()) {
            return new JobResult<>(null, authenticateResult.getError());
        }
        return job.execute();
    }
}
