/*
 * Resolves the id used to address the current user: the logged-in account's id when there is a
 * login, and otherwise the wallet id. getUserId performs the login-status lookup and then
 * delegates to resolveUserId. Errors from either lookup pass through unchanged.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import javax.annotation.Nonnull;

public class GetUserIdJob {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final GetWalletIdUseCase walletIdUseCase;

    public GetUserIdJob(
            @Nonnull GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull GetWalletIdUseCase walletIdUseCase
    ) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.walletIdUseCase = walletIdUseCase;
    }

    @Nonnull
    public JobResult<String> getUserId() {
        JobResult<LoginStatus> loginStatusResult = loginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return new JobResult<>(null, loginStatusResult.getError());
        }
        return resolveUserId(loginStatusResult.getValue());
    }

    @Nonnull
    public JobResult<String> resolveUserId(@Nonnull LoginStatus loginStatusResult) {
        final String userId;
        if (loginStatusResult.isLoggedIn()) {
            // This assumes that a logged-in status always carries a user account.
            userId = loginStatusResult.getUserAccount().getAccountId();
        } else {
            JobResult<String> getWalletIdResult = walletIdUseCase.getWalletId();
            if (getWalletIdResult.hasError()) {
                return new JobResult<>(null, getWalletIdResult.getError());
            }
            userId = getWalletIdResult.getValue();
        }
        return new JobResult<>(userId, null);
    }
}
