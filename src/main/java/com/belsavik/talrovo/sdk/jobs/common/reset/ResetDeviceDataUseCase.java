package com.belsavik.talrovo.sdk.jobs.common.reset;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.talrovo.sdk.jobs.authentication.delete.DeleteAppIdAndPasswordJob;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;

import javax.annotation.Nonnull;

/**
 * Resets the device to a fresh install: the user account with its tickets and tokens, then the
 * device's app id and password. The first failure stops the reset and is returned.
 */
public class ResetDeviceDataUseCase {

    @Nonnull private final DeleteAppIdAndPasswordJob deleteAppIdAndPasswordJob;
    @Nonnull private final DeleteUserAccountJob deleteUserAccountJob;
    @Nonnull private final ApiEntitlements apiEntitlements;

    public ResetDeviceDataUseCase(
            @Nonnull final DeleteAppIdAndPasswordJob deleteAppIdAndPasswordJob,
            @Nonnull final DeleteUserAccountJob deleteUserAccountJob,
            @Nonnull final ApiEntitlements apiEntitlements) {
        this.deleteAppIdAndPasswordJob = deleteAppIdAndPasswordJob;
        this.deleteUserAccountJob = deleteUserAccountJob;
        this.apiEntitlements = apiEntitlements;
    }

    @Nonnull
    public JobResult<Void> resetDeviceData() {
        final JobResult<Void> deleteAccountResult = deleteUserAccountJob.deleteUserAccount();
        if (deleteAccountResult.hasFailed()) {
            return deleteAccountResult;
        }
        return deleteAppIdAndPasswordJob.deleteAppIdAndPassword();
    }
}
