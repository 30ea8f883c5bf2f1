/*
 * Fetches the account's tokens from the server and exposes them in two forms.
 * getAccountTokensResponse checks the entitlement and the login state, calls etaHttpJobs.getTokens
 * for the logged-in account, and parses the body into a GetTokensResponse. getAccountTokensInfo
 * calls it and converts the value through accountTokensInfoFactory, passing any error through
 * unchanged. Unlike enrolment, this class maps no conflict codes: any status other than HTTP_OK
 * becomes a code-200 network error carrying an HttpError with the status and body.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.abt.AccountBasedTicketingError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.abt.GetTokensResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.network.eta.ETAHttpJobs;
import com.belsavik.talrovo.sdk.models.abt.AccountTokensInfo;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class GetAccountTokensInfoUseCase {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final ETAHttpJobs etaHttpJobs;
    @Nonnull
    private final JsonConverter jsonConverter;
    @Nonnull
    private final ApiEntitlements apiEntitlements;
    @Nonnull
    private final AccountTokensInfoFactory accountTokensInfoFactory;

    public GetAccountTokensInfoUseCase(
            @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull final ETAHttpJobs etaHttpJobs,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final ApiEntitlements apiEntitlements,
            @Nonnull final AccountTokensInfoFactory accountTokensInfoFactory
    ) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.etaHttpJobs = etaHttpJobs;
        this.jsonConverter = jsonConverter;
        this.apiEntitlements = apiEntitlements;
        this.accountTokensInfoFactory = accountTokensInfoFactory;
    }

    @Nonnull
    private JobResult<GetTokensResponse> errorResult(@Nonnull final Integer errorCode) {
        return buildErrorResult(errorCode, null);
    }

    @Nonnull
    private JobResult<GetTokensResponse> buildErrorResult(
            @Nonnull final Integer errorCode,
            @Nullable final Error underlyingError
    ) {

        final AccountBasedTicketingError error = new AccountBasedTicketingError(
                errorCode,
                "See the 'Handling Errors from the SDK' page (https://wiki.example/x/JrNsAw) for information about this error.",
                underlyingError
        );

        return new JobResult<>(null, error);
    }

    @Nonnull
    private JobResult<GetTokensResponse> networkErrorResult(@Nonnull final Error underlyingError) {
        return buildErrorResult(200, underlyingError);
    }

    @Nonnull
    private JobResult<GetTokensResponse> unexpectedErrorResult(@Nonnull final Error underlyingError) {
        return buildErrorResult(900, underlyingError);
    }

    /**
     * Executes the internal use case of {@link #getAccountTokensResponse()} and returns the transformed result.
     * The following errors may be returned:
     * - errors returned by {@link #getAccountTokensResponse()}
     *
     * If no errors occur the value included in the response will be present.
     *
     * @return the {@link AccountTokensInfo}
     */
    @Nonnull
    public JobResult<AccountTokensInfo> getAccountTokensInfo() {

        // The internal call performs all the checks and the network request; this method only
        // converts the result.
        final JobResult<GetTokensResponse> internalResult = getAccountTokensResponse();

        if (internalResult.hasError()) {
            // A new JobResult is needed because the value types differ; the same error object is
            // passed on.
            return new JobResult<>(null, internalResult.getError());
        }

        final AccountTokensInfo info = accountTokensInfoFactory.create(internalResult.getValue());

        return new JobResult<>(info, null);
    }

    @Nonnull
    public JobResult<GetTokensResponse> getAccountTokensResponse() {

        if (apiEntitlements.hasAccountBasedTicketing() == false) {
            return errorResult(AccountBasedTicketingError.CODE_ACCOUNT_BASED_TICKETING_ENTITLEMENT_REQUIRED);
        }

        // A failed login lookup is unexpected (900); a logged-out user gets
        // CODE_USER_NOT_LOGGED_IN.
        JobResult<LoginStatus> loginResult = loginStatusUseCase.getLoginStatus();
        if (loginResult.hasError()) {
            return unexpectedErrorResult(loginResult.getError());
        }

        final LoginStatus loginStatus = loginResult.getValue();
        if (loginStatus.isLoggedIn() == false) {
            return errorResult(AccountBasedTicketingError.CODE_USER_NOT_LOGGED_IN);
        }

        // The tokens are requested for the account id of the logged-in user just checked.
        final JobResult<HttpResponse> httpResult = etaHttpJobs.getTokens(loginStatus.getUserAccount()
                .getAccountId());

        if (httpResult.hasError()) {
            return networkErrorResult(httpResult.getError());
        }

        HttpResponse httpResponse = httpResult.getValue();
        int httpCode = httpResponse.statusCode;
        // The body is decoded as UTF-8 before the status check so that it can be attached to the
        // HttpError.
        String httpResponseBody = new String(
                httpResponse.body,
                StandardCharsets.UTF_8
        );

        // Any status other than exactly HTTP_OK, for example 404 or 201, gives a code-200 error
        // wrapping HttpError(status, body).
        if (httpCode != HttpURLConnection.HTTP_OK) {
            return networkErrorResult(new HttpError(httpCode, httpResponseBody));
        }

        final GetTokensResponse internalResponse;
        try {
            // Malformed JSON becomes an unexpected (900) JsonError built from the exception's
            // localized message.
            internalResponse = jsonConverter.fromNullableString(
                    httpResponseBody,
                    GetTokensResponse.class
            );
        } catch (JSONException exception) {
            return unexpectedErrorResult(new JsonError(exception.getLocalizedMessage()));
        }

        return new JobResult<>(internalResponse, null);
    }
}
