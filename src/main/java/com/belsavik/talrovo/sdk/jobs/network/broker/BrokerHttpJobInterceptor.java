/*
 * Wraps an HttpJob in an InterceptedBrokerHttpJob that shares the one device-authentication
 * executor given at construction; intercept only builds a new wrapper on each call and does not
 * run the job.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.jobs.authentication.authenticate.AuthenticateDeviceJobExecutor;
import com.belsavik.talrovo.sdk.jobs.network.HttpJob;

public class BrokerHttpJobInterceptor {
    private final AuthenticateDeviceJobExecutor executor;

    public BrokerHttpJobInterceptor(final AuthenticateDeviceJobExecutor executor) {
        this.executor = executor;
    }

    public <R> InterceptedBrokerHttpJob<R> intercept(final HttpJob<R> job) {
        return new InterceptedBrokerHttpJob<>(job, executor);
    }
}
