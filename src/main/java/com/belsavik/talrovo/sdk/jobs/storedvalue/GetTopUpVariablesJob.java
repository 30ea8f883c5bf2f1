/*
 * Collects the wallet id and user details that top-up requests need. getRiderInfo combines the
 * wallet id with the logged-in account's id and email, and falls back to a caller-supplied email
 * when there is no account. getTopUpVariables calls it with no fallback and converts the result
 * into TopUpVariables, so it fails whenever no account email is available. Errors from both
 * methods go through ErrorUtils.fromErrorDomains with the "purchase" domain.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.RiderInfo;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpVariables;
import com.belsavik.talrovo.sdk.jobs.ErrorUtils;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

class GetTopUpVariablesJob {
    @Nonnull
    private final GetWalletIdUseCase walletIdUseCase;
    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;

    public GetTopUpVariablesJob(
            @Nonnull final GetWalletIdUseCase walletIdUseCase,
            @Nonnull final GetLoginStatusUseCase loginStatusUseCase) {
        this.walletIdUseCase = walletIdUseCase;
        this.loginStatusUseCase = loginStatusUseCase;
    }

    /**
     * Retrieve RiderInfo instance for logged in and anonymous users.
     */
    @Nonnull
    public JobResult<RiderInfo> getRiderInfo(@Nullable final String anonymousEmailAddress) {
        // The wallet id is fetched first; if that fails, the login status is never requested.
        final JobResult<String> getWalletIdResult = walletIdUseCase.getWalletId();
        if (getWalletIdResult.hasError()) {
            return ErrorUtils.fromErrorDomains(getWalletIdResult.getError(),
                    "purchase");
        }
        final String walletId = getWalletIdResult.getValue();

        final JobResult<LoginStatus> loginStatusResult =
                loginStatusUseCase.getLoginStatus();

        if (loginStatusResult.hasError()) {
            return ErrorUtils.fromErrorDomains(loginStatusResult.getError(),
                    "purchase");
        }
        final LoginStatus loginStatus = loginStatusResult.getValue();
        String accountId = null;
        String emailAddress = anonymousEmailAddress;

        // When an account exists, its email replaces the anonymous one even if the account's email
        // is null. In that case the check below fails.
        if (loginStatus.getUserAccount() != null) {
            accountId = loginStatus.getUserAccount().getAccountId();
            emailAddress = loginStatus.getUserAccount().getEmailAddress();
        }

        // For example, a call with no account and a null fallback email returns
        // CODE_EMAIL_ADDRESS_REQUIRED.
        if (emailAddress == null) {
            return ErrorUtils.fromErrorDomains(new PurchaseError(
                            PurchaseError.CODE_EMAIL_ADDRESS_REQUIRED),
                    "purchase"
            );
        }

        // accountId stays null for a caller without an account.
        final RiderInfo riderInfo = new RiderInfo(walletId, accountId, emailAddress);

        return new JobResult<>(riderInfo, null);
    }

    /**
     * Retrieve TopUpVariables instance for logged in users.
     */
    @Nonnull
    public JobResult<TopUpVariables> getTopUpVariables() {
        final JobResult<RiderInfo> riderInfoResult = getRiderInfo(null);

        if (riderInfoResult.hasError()) {
            // Only the email-required error is turned into CODE_TOP_UP_USER_NOT_LOGGED_IN, with
            // the original kept as cause; wallet and login-status errors are passed on as they
            // are.
            if (riderInfoResult.getError().getCode() == PurchaseError.CODE_EMAIL_ADDRESS_REQUIRED) {
                // Without a logged in user no email address is available here.
                return ErrorUtils.fromErrorDomains(
                        new PurchaseError(PurchaseError.CODE_TOP_UP_USER_NOT_LOGGED_IN,
                                "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error.",
                                riderInfoResult.getError()
                        ),
                        "purchase"
                );
            }
            return ErrorUtils.fromErrorDomains(riderInfoResult.getError(),
                    "purchase");
        }

        final RiderInfo riderInfo = riderInfoResult.getValue();

        // A null riderType is also reported as not logged in, even after an email was found.
        if (riderInfo.riderType == null) {
            // TopUpVariables only returned for logged in users
            return ErrorUtils.fromErrorDomains(new PurchaseError(
                    PurchaseError.CODE_TOP_UP_USER_NOT_LOGGED_IN
            ), "purchase");
        }

        // Built from the riderName, riderType and riderId of the RiderInfo obtained above.
        final TopUpVariables topUpVariables = new TopUpVariables(
                riderInfo.riderName,
                riderInfo.riderType,
                riderInfo.riderId
        );

        return new JobResult<>(topUpVariables, null);
    }
}
