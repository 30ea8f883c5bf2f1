package com.belsavik.talrovo.sdk.jobs.authentication.authenticate;

import com.belsavik.talrovo.sdk.jobs.OnSingleJobExecutedListener;
import com.belsavik.talrovo.sdk.jobs.SingleJobExecutor;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;

import javax.annotation.Nonnull;

/**
 * Runs device authentication for every caller that needs it: callers that come while a run is
 * pending share its result instead of starting another.
 */
public class AuthenticateDeviceJobExecutor extends SingleJobExecutor<Void> {

    public AuthenticateDeviceJobExecutor(
            @Nonnull final PlatformJobExecutor jobExecutor,
            @Nonnull final OnSingleJobExecutedListener.Factory listenerFactory,
            @Nonnull final AuthenticateDeviceJob authenticateDeviceJob) {
        super(jobExecutor, listenerFactory, authenticateDeviceJob);
    }
}
