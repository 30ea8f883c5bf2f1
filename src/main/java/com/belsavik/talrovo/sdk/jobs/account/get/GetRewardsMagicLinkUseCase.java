/*
 * Returns a rewards magic link string for the logged-in user, after running three checks in a
 * fixed order. The entitlement check comes first and returns a GetRewardsMagicLinkError. A
 * login-status lookup follows: if the lookup fails, the error is wrapped under code 900; if no
 * user is logged in, the result carries CODE_NOT_LOGGED_IN. Only after both checks does the
 * rewards broker client run, and its failures go through a BrokerHttpErrorMapper. Every failure is
 * returned as a JobResult with a null value, never thrown.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.api.broker.account.RewardsMagicLinkClient;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.account.GetRewardsMagicLinkError;
import com.belsavik.talrovo.sdk.internal.models.account.RewardsMagicLinkResponse;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetRewardsMagicLinkUseCase {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final RewardsMagicLinkClient magicLinkClient;
    @Nonnull
    private final ApiEntitlements entitlements;

    public GetRewardsMagicLinkUseCase(
            @Nonnull GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull RewardsMagicLinkClient magicLinkClient,
            @Nonnull ApiEntitlements entitlements
    ) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.magicLinkClient = magicLinkClient;
        this.entitlements = entitlements;
    }

    @Nonnull
    private JobResult<String> errorWithCode(@Nonnull Integer code, @Nonnull String details) {
        return errorWithCause(code, details, null);
    }

    @Nonnull
    private JobResult<String> errorWithCause(
            @Nonnull Integer code,
            @Nonnull String details,
            @Nullable Error cause
    ) {
        return new JobResult<>(null, new AccountError(code, details, cause));
    }

    @Nonnull
    private JobResult<String> mapBrokerError(Error brokerError) {
        BrokerHttpErrorMapper errorMapper = new BrokerHttpErrorMapper.Builder("rewards").build();
        return new JobResult<>(
                null,
                errorMapper.mapError(brokerError)
        );
    }

    @Nonnull
    private JobResult<String> sdkErrorResult(@Nonnull Error sdkError) {
        final String message =
                "See the 'Handling Errors from the SDK' page "
                        + "(https://docs.example/wiki/x/JrNsAw) "
                        + "for information about this error.";
        return errorWithCause(900, message, sdkError);
    }

    @Nonnull
    public JobResult<String> getRewardsMagicLink() {
        // Runs before any login lookup or network request. Without the entitlement, the failure
        // uses CODE_NO_ENTITLEMENT of GetRewardsMagicLinkError rather than an AccountError code.
        if (!entitlements.hasVelociaAccess()) {
            final String detailMessage = "This API requires the velocia-access entitlement";
            final GetRewardsMagicLinkError error = new GetRewardsMagicLinkError(
                    GetRewardsMagicLinkError.CODE_NO_ENTITLEMENT,
                    detailMessage
            );
            return new JobResult<>(null, error);
        }

        JobResult<LoginStatus> loginStatusResult = loginStatusUseCase.getLoginStatus();
        // A failed lookup and a logged-out user are kept apart: the first becomes code 900 with
        // the lookup error as cause, the second CODE_NOT_LOGGED_IN with no cause.
        if (loginStatusResult.hasError()) {
            return sdkErrorResult(loginStatusResult.getError());
        } else if (!loginStatusResult.getValue().isLoggedIn()) {
            final String detailMessage = "There is no user logged in.";
            return errorWithCode(AccountError.CODE_NOT_LOGGED_IN, detailMessage);
        }

        // The request has an empty body. execute returns the JobResult directly, so the link is
        // available on the next line.
        JobResult<RewardsMagicLinkResponse> magicLinkResult =
                magicLinkClient.requestMagicLink(new EmptyBrokerRequest()).execute();
        if (magicLinkResult.hasError()) {
            return mapBrokerError(magicLinkResult.getError());
        }

        final String magicLink = magicLinkResult.getValue().magicLink;

        return new JobResult<>(magicLink, null);
    }
}
