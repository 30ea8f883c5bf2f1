/*
 * Works out whether a user is logged in by first checking the authentication token's validity and
 * only then loading the stored user account. A failure in either step is wrapped as a LoginError
 * with code 900 and the original error as cause. An invalid token gives the logged-out status, not
 * an error.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.LoginError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.authentication.check.CheckAuthenticationTokenValidityJob;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.account.UserAccount;

import javax.annotation.Nonnull;

public class GetLoginStatusUseCase {
    private final CheckAuthenticationTokenValidityJob checkAuthenticationTokenValidityJob;
    private final GetUserAccountJob getUserAccountJob;

    public GetLoginStatusUseCase(
        final CheckAuthenticationTokenValidityJob checkAuthenticationTokenValidityJob,
        final GetUserAccountJob getUserAccountJob
    ) {
        this.checkAuthenticationTokenValidityJob = checkAuthenticationTokenValidityJob;
        this.getUserAccountJob = getUserAccountJob;
    }

    @Nonnull
    private JobResult<LoginStatus> unexpectedErrorResult(@Nonnull final Error cause) {
        final Error error = new LoginError(900, "Unexpected error.", cause);
        return new JobResult<>(null, error);
    }

    @Nonnull
    public JobResult<LoginStatus> getLoginStatus() {
        final JobResult<Boolean> checkAuthenticationTokenValidityResult =
            checkAuthenticationTokenValidityJob.checkTokenValidity();
        if (checkAuthenticationTokenValidityResult.hasFailed()) {
            return unexpectedErrorResult(checkAuthenticationTokenValidityResult.getFailure());
        }

        final Boolean isLoggedIn = checkAuthenticationTokenValidityResult.getSuccess();
        // Boolean.TRUE.equals treats a null success value like false, giving the logged-out status
        // rather than throwing.
        if (!Boolean.TRUE.equals(isLoggedIn)) {
            return new JobResult<>(new LoginStatus(LoginStatus.LOGGED_OUT_USER_ACCOUNT), null);
        }

        // Reached only when the token is valid, so the stored account is read only for a logged-in
        // user.
        final JobResult<UserAccount> getUserAccountResult = getUserAccountJob.getUserAccount();
        if (getUserAccountResult.hasFailed()) {
            return unexpectedErrorResult(getUserAccountResult.getFailure());
        }

        final UserAccount userAccount = getUserAccountResult.getSuccess();
        return new JobResult<>(new LoginStatus(userAccount), null);
    }
}
