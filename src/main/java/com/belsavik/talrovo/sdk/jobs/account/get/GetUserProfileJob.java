/*
 * Fetches and parses the profile of the logged-in account. getUserProfile runs three steps in
 * order: resolve the account id through AccountCommons, fetch the account through AccountHttpJobs
 * expecting status 200, and parse the JSON into UserProfileInternal. The steps report failure by
 * throwing AccountError.AccountDomainException. A single catch turns any of these into a failure
 * result, so one failing step stops the later ones.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.account.UserProfileInternal;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.AccountCommons;
import com.belsavik.talrovo.sdk.jobs.network.account.AccountHttpJobs;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class GetUserProfileJob {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final AccountHttpJobs accountHttpJobs;
    @Nonnull
    private final JsonConverter jsonConverter;

    public GetUserProfileJob(
            @Nonnull GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull AccountHttpJobs accountHttpJobs,
            @Nonnull JsonConverter jsonConverter
    ) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.accountHttpJobs = accountHttpJobs;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Passes 200 as the expected status to AccountCommons.checkedResponseBody, which gives back
     * the response body as a string.
     */
    private String fetchProfileJson(String accountId) {
        final String responseString = AccountCommons.checkedResponseBody(
                accountHttpJobs.getAccount(accountId),
                200
        );
        return responseString;
    }

    /**
     * Converts JSON parse errors into AccountDomainException wrapping a JsonError. That way they
     * reach the same catch as login and HTTP failures.
     */
    private UserProfileInternal parseUserProfile(String profileJson) {
        try {
            return jsonConverter.fromNullableString(
                    profileJson,
                    UserProfileInternal.class
            );
        } catch (JSONException e) {
            throw new AccountError.AccountDomainException(new JsonError(e.getLocalizedMessage()));
        }
    }

    @Nonnull
    public JobResult<UserProfileInternal> getUserProfile() {
        try {
            final String accountId = AccountCommons.getLoggedInAccountId(loginStatusUseCase);
            final String profileResponse = fetchProfileJson(accountId);
            final UserProfileInternal profile = parseUserProfile(profileResponse);
            return new JobResult<>(profile, null);
        } catch (AccountError.AccountDomainException e) {
            return AccountError.errorAsFailureResult(e.getFailure());
        }
    }
}
