/*
 * Fetches one page of the logged-in user's account history and returns it as transformed JSON
 * text. getAccountHistory checks the page size (1 to 1000) and reads the account id from the login
 * status. It then builds query parameters for the data-store request and passes the decoded body
 * through AccountHistoryTransformer. Every failure comes back as an AccountError. Input and login
 * problems get their own codes. Transport failures use code 200. Login-status and JSON failures
 * use code 900. The last two carry the underlying error as cause.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.datastore.DataStoreHttpJob;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccountHistoryUseCase {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final DataStoreHttpJob dataStoreHttpJob;
    @Nonnull
    private final AccountHistoryTransformer accountHistoryTransformer;

    public GetAccountHistoryUseCase(
        @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
        @Nonnull final DataStoreHttpJob dataStoreHttpJob,
        @Nonnull final AccountHistoryTransformer accountHistoryTransformer
    ) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.dataStoreHttpJob = dataStoreHttpJob;
        this.accountHistoryTransformer = accountHistoryTransformer;
    }

    @Nonnull
    private JobResult<String> accountFailure(@Nonnull final Integer errorCode, @Nonnull final String message) {
        return accountFailureWithCause(errorCode, message, null);
    }

    @Nonnull
    private JobResult<String> accountFailureWithCause(
        @Nonnull final Integer errorCode,
        @Nonnull final String message,
        @Nullable final Error cause
    ) {
        final Error error = new AccountError(errorCode, message,  cause);
        return new JobResult<>(null, error);
    }

    @Nonnull
    private JobResult<String> httpErrorResult(@Nonnull final Error error) {
        return accountFailureWithCause(
            200,
            "See the 'Handling Errors from the SDK' page (https://docs.example/handling-errors) for information about this error.",
            error
        );
    }

    @Nonnull
    private JobResult<String> unexpectedErrorResult(@Nonnull final Error error) {
        return accountFailureWithCause(
            900,
            "See the 'Handling Errors from the SDK' page (https://docs.example/handling-errors) for information about this error.",
            error
        );
    }

    @Nonnull
    public JobResult<String> getAccountHistory(final long pageSize,
                                               @Nullable final String nextPageId,
                                               @Nullable final Date startTime,
                                               @Nullable final Date endTime) {

        // Zero and negative sizes are rejected before any login or network work.
        if (pageSize <= 0) {
            return accountFailure(AccountError.CODE_PAGE_SIZE_MUST_BE_POSITIVE, "The page size supplied must be positive.");
        }

        // For example, 1000 is accepted while 1001 is rejected with a message naming 1000.
        if (pageSize > 1000L) {
            final String message = String.format(
                "The page size supplied must be less than or equal to %d.",
                1000
            );
            return accountFailure(AccountError.CODE_PAGE_SIZE_EXCEEDS_MAXIMUM, message);
        }

        final JobResult<LoginStatus> getLoginStatusResult = loginStatusUseCase.getLoginStatus();
        if (getLoginStatusResult.hasFailed()) {
            return unexpectedErrorResult(getLoginStatusResult.getFailure());
        }

        final LoginStatus loginStatus = getLoginStatusResult.getSuccess();
        // A logged-out state is an error here rather than an empty history.
        if (!loginStatus.isLoggedIn()) {
            return accountFailure(AccountError.CODE_NOT_LOGGED_IN, "There is no user logged in.");
        }

        final String accountId = loginStatus.getUserAccount().getAccountId();
        final String urlPath = "/account/" + accountId + "/history";
        // Each parameter maps to a single-value set, and optional ones are left out when null.
        // Dates are sent as epoch milliseconds, e.g. a Date one second after the epoch sends
        // "1000".
        final Map<String, Set<String>> queryParameters = new HashMap<>();
        queryParameters.put("size", Set.of(String.valueOf(pageSize)));
        if (nextPageId != null) {
            queryParameters.put("nextPageId", Set.of(nextPageId));
        }
        if (startTime != null) {
            queryParameters.put("startTime", Set.of(String.valueOf(startTime.getTime())));
        }
        if (endTime != null) {
            queryParameters.put("endTime", Set.of(String.valueOf(endTime.getTime())));
        }

        final JobResult<HttpResponse> getAccountHistoryResult =
            dataStoreHttpJob.execute(
                urlPath,
                queryParameters,
                "2"
            );

        // Only a failed job result counts as a transport error; the body of a successful result
        // goes straight to parsing.
        if (getAccountHistoryResult.hasFailed()) {
            return httpErrorResult(getAccountHistoryResult.getFailure());
        }

        final HttpResponse httpResponse = getAccountHistoryResult.getSuccess();
        // The body bytes are decoded as UTF-8 before parsing.
        final String json = new String(httpResponse.body, StandardCharsets.UTF_8);
        final String transformedJson;
        try {
            final JSONObject raw = new JSONObject(json);
            transformedJson = accountHistoryTransformer.transformAccountHistory(raw).toString();
        } catch (JSONException e) {
            // Malformed JSON and a missing field that the transformer requires both end here, as a
            // JsonError under code 900.
            return unexpectedErrorResult(new JsonError(e.getMessage()));
        }

        return new JobResult<>(transformedJson, null);
    }
}
