/*
 * Sends account requests through the TalrovoV4HttpJob and reports every failure as an AccountError
 * result. createAccount and updateAccount serialize their model to JSON first and stop with a
 * JsonError if that fails. getAccount builds its path from the token and sends an empty body. All
 * three then go through sendRequest, which fetches an accounts token from the repository before
 * each request. No request is sent when that fetch fails, and HTTP failures are rewrapped as
 * account errors too.
 */
package com.belsavik.talrovo.sdk.jobs.network.account;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.account.CreateAccountRequestInternal;
import com.belsavik.talrovo.sdk.internal.models.account.UserProfileInternal;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class AccountHttpJobs {
    @Nonnull
    private final TalrovoV4HttpJob httpJob;
    @Nonnull
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    @Nonnull
    private final JsonConverter jsonConverter;

    public AccountHttpJobs(
            @Nonnull TalrovoV4HttpJob httpJob,
            @Nonnull EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
            @Nonnull JsonConverter jsonConverter) {
        this.httpJob = httpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.jsonConverter = jsonConverter;
    }

    @Nonnull
    public JobResult<HttpResponse> createAccount(@Nonnull String accessToken, @Nonnull CreateAccountRequestInternal createAccountRequestInternal) {
        final String body;

        try {
            // If serialization throws, the method returns a JsonError wrapped as an AccountError,
            // and no token is fetched and no request is made.
            body = jsonConverter.toNullableJsonString(createAccountRequestInternal);
        } catch (JSONException e) {
            return AccountError.errorAsFailureResult(new JsonError(e.getMessage()));
        }

        // The user's access token goes as its own argument, separate from the accounts token that
        // sendRequest obtains.
        return sendRequest("/accounts", HttpMethod.POST, accessToken, Collections.emptyMap(), body);
    }

    @Nonnull
    public JobResult<HttpResponse> getAccount(@Nonnull String accessToken) {
        // The access token is part of the path here, so the accessToken argument below is null and
        // the body is empty.
        final String path = "/accounts/" + accessToken;
        return sendRequest(path, HttpMethod.GET, null, Collections.emptyMap(), "");
    }

    @Nonnull
    public JobResult<HttpResponse> sendRequest(
            @Nonnull final String path,
            @Nonnull final HttpMethod method,
            @Nullable final String accessToken,
            @Nonnull final Map<String, Set<String>> parameters,
            @Nullable final String body) {
        // The token is fetched on every call, before any network work, so a token failure
        // short-circuits the request.
        final JobResult<String> accountsTokenResult = edgeAuthenticationTokenRepository.getAccountsToken();

        if (accountsTokenResult.hasError()) {
            final Error accountsTokenError = accountsTokenResult.getError();
            // A token error that matches containsError for "SigningEncryptionError" with 5 is
            // replaced by userProfileUpdateNotSupported. Any other token error is passed through
            // inside an AccountError result.
            if (accountsTokenError.containsError("SigningEncryptionError", 5)) {
                return AccountError.errorAsFailureResult(AccountError.userProfileUpdateNotSupported());
            }
            return AccountError.errorAsFailureResult(accountsTokenError);
        }

        final String accountsToken = accountsTokenResult.getValue();

        final JobResult<HttpResponse> httpResponseResult = httpJob.execute(method, path, parameters, body, accountsToken, accessToken);

        if (!httpResponseResult.hasError()) {
            // Only the response value is copied into a new result, so the error slot is always
            // null on this path.
            return new JobResult<>(httpResponseResult.getValue(), null);
        }

        // Errors from the HTTP job, including HttpError status failures, reach callers wrapped as
        // account errors.
        return AccountError.errorAsFailureResult(httpResponseResult.getError());
    }

    @Nonnull
    public JobResult<HttpResponse> updateAccount(@Nonnull String accessToken, @Nonnull String accountID, @Nonnull UserProfileInternal userProfileInternal) {
        // Unlike getAccount, the path uses the account ID, and the access token travels as an
        // argument.
        final String path = "/accounts/" + accountID;

        final String body;

        try {
            body = jsonConverter.toNullableJsonString(userProfileInternal);
        } catch (JSONException e) {
            return AccountError.errorAsFailureResult(new JsonError(e.getMessage()));
        }

        // PATCH sends the serialized profile as the partial update body.
        return sendRequest(path, HttpMethod.PATCH, accessToken, Collections.emptyMap(), body);
    }
}
