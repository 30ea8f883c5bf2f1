package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.error.abt.AccountBasedTicketingError;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.abt.AccountToken;
import com.belsavik.talrovo.sdk.models.abt.AccountTokensInfo;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Picks the primary tap-and-ride token out of the account's token list, which is fetched from the
 * backend on every call.
 */
public class GetPrimaryTapAndRideTokenUseCase {

    private final GetAccountTokensInfoUseCase accountTokensInfoUseCase;

    public GetPrimaryTapAndRideTokenUseCase(final GetAccountTokensInfoUseCase accountTokensInfoUseCase) {
        this.accountTokensInfoUseCase = accountTokensInfoUseCase;
    }

    /**
     * This error carries no underlying cause.
     */
    private JobResult<AccountToken> noPrimaryTokenResult() {
        @Nullable final AccountToken result = null;

        final AccountBasedTicketingError error = new AccountBasedTicketingError(
                AccountBasedTicketingError.CODE_NO_PRIMARY_TAP_AND_RIDE_TOKEN_EXISTS,
                "See the 'Handling Errors from the SDK' page (https://wiki.example/x/JrNsAw) for information about this error."
        );

        return new JobResult<>(result, error);
    }

    /**
     * Executes the internal use case of {@link GetAccountTokensInfoUseCase#getAccountTokensInfo()} and returns
     * the transformed result. The following errors may be returned:
     * - errors returned by {@link GetAccountTokensInfoUseCase#getAccountTokensInfo()}
     * - {@link AccountBasedTicketingError#CODE_NO_PRIMARY_TAP_AND_RIDE_TOKEN_EXISTS}
     *
     * If no errors occur the value included in the response will be present.
     *
     * @return the {@link AccountToken}
     */
    @Nonnull
    public JobResult<AccountToken> getPrimaryTapAndRideToken() {

        final JobResult<AccountTokensInfo> accountTokensResult = accountTokensInfoUseCase.getAccountTokensInfo();
        if (accountTokensResult.hasError()) {
            // Entitlement, login, network and JSON errors from the token fetch are forwarded
            // unchanged.
            return new JobResult<>(null, accountTokensResult.getError());
        }

        AccountTokensInfo tokensInfo = accountTokensResult.getValue();
        AccountToken primaryToken = tokensInfo.getPrimaryTapAndRideToken();

        // A successful fetch with no primary token is turned into an error, so a success result
        // always carries a non-null token.
        if (primaryToken == null) {
            return noPrimaryTokenResult();
        }

        return new JobResult<>(primaryToken, null);
    }
}
