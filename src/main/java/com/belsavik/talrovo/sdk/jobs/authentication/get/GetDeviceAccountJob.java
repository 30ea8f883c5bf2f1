/*
 * Combines the app id read and the password read into one device account. The id is read first and
 * the password second.
 */
package com.belsavik.talrovo.sdk.jobs.authentication.get;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.authentication.DeviceAccount;

import javax.annotation.Nonnull;

/**
 * The stored app id and password as a device account; a null value unless both are stored.
 */
public class GetDeviceAccountJob {

    @Nonnull
    private final GetAppIdJob getAppIdJob;

    @Nonnull
    private final GetAppPasswordJob getAppPasswordJob;

    public GetDeviceAccountJob(
            @Nonnull final GetAppIdJob getAppIdJob,
            @Nonnull final GetAppPasswordJob getAppPasswordJob
    ) {
        this.getAppIdJob = getAppIdJob;
        this.getAppPasswordJob = getAppPasswordJob;
    }

    @Nonnull
    public JobResult<DeviceAccount> getDeviceAccount() {
        final JobResult<String> appIdResult = getAppIdJob.getAppId();
        // A failed id read returns at once, so the password is never read.
        if (appIdResult.hasFailed()) {
            return new JobResult<>(null, appIdResult.getFailure());
        }
        final JobResult<String> passwordResult = getAppPasswordJob.getAppPassword();
        if (passwordResult.hasFailed()) {
            return new JobResult<>(null, passwordResult.getFailure());
        }
        // Having only one of the two, such as an id with no password, is not a failure. The caller
        // simply gets a null account.
        if (appIdResult.getValue() == null || passwordResult.getValue() == null) {
            return new JobResult<>(null, null);
        }
        return new JobResult<>(new DeviceAccount(appIdResult.getValue(), passwordResult.getValue()), null);
    }
}
