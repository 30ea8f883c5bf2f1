/*
 * Fetches one page of a token's event history for the logged-in account and returns it as a JSON
 * string. getTokenHistory validates the page size, asks GetLoginStatusUseCase for the current
 * account, and sends the paging and time filters as request headers through DataStoreHttpJob. It
 * then hands the parsed body to TokenHistoryTransformer. Each failure is returned, not thrown, as
 * a JobResult holding an AccountError built from a code, a message and an optional cause.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import androidx.datastore.preferences.protobuf.SharedHelpers;

import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.network.datastore.DataStoreHttpJob;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use Case receiving call from our public API to fetch the Event History related to a Token (specified by the provided tokenId).
 */
public class GetTokenHistoryUseCase {

    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final DataStoreHttpJob dataStoreHttpJob;
    @Nonnull
    private final TokenHistoryTransformer tokenHistoryTransformer;

    public GetTokenHistoryUseCase(@Nonnull final GetLoginStatusUseCase loginStatusUseCase,
                                  @Nonnull final DataStoreHttpJob dataStoreHttpJobs,
                                  @Nonnull final TokenHistoryTransformer tokenHistoryTransformer) {
        this.loginStatusUseCase = loginStatusUseCase;
        this.dataStoreHttpJob = dataStoreHttpJobs;
        this.tokenHistoryTransformer = tokenHistoryTransformer;
    }

    /**
     * Builds a failure with no underlying cause; the value side of the JobResult is null.
     */
    @Nonnull
    private JobResult<String> failWithCode(@Nonnull final Integer code, @Nonnull final String errorMessage) {
        return failWithCodeAndCause(code, errorMessage, null);
    }

    @Nonnull
    private JobResult<String> failWithCodeAndCause(@Nonnull final Integer code,
                                                   @Nonnull final String errorMessage,
                                                   @Nullable final com.belsavik.talrovo.sdk.error.Error cause) {
        final AccountError error = new AccountError(code, errorMessage, cause);
        return new JobResult<>(null, error);
    }

    /**
     * Wraps a transport failure from DataStoreHttpJob under the fixed code 200 with the shared
     * error-page message, keeping the original error as the cause.
     */
    @Nonnull
    private JobResult<String> failWithHttpError(@Nonnull final com.belsavik.talrovo.sdk.error.Error cause) {
        return failWithCodeAndCause(
                200,
                "See the 'Handling Errors from the SDK' page (https://docs.example/sdk-errors) for information about this error.",
                cause);
    }

    /**
     * Wraps failures of the login status lookup and of JSON parsing under the fixed code 900,
     * keeping the original error as the cause.
     */
    @Nonnull
    private JobResult<String> failWithInternalError(@Nonnull final com.belsavik.talrovo.sdk.error.Error cause) {
        return failWithCodeAndCause(
                900,
                "See the 'Handling Errors from the SDK' page (https://docs.example/sdk-errors) for information about this error.",
                cause);
    }

    /**
     * On success the value holds the transformed history JSON and the error is null; on failure
     * only the error is set. When nextPageId, startTime or endTime is null, it is left out of the
     * request.
     */
    @Nonnull
    public JobResult<String> getTokenHistory(@Nonnull final String tokenId,
                                             final long pageSize,
                                             @Nullable final String nextPageId,
                                             @Nullable final Date startTime,
                                             @Nullable final Date endTime) {
        // Both bounds are checked before any login lookup or network call. For example, 0 or -5
        // fail as non-positive, 1001 fails as too large, and 1 through 1000 pass.
        if (pageSize <= 0) {
            return failWithCode(
                    AccountError.CODE_PAGE_SIZE_MUST_BE_POSITIVE,
                    "The page size supplied must be positive.");
        } else if (pageSize > 1000L) {
            return failWithCode(
                    AccountError.CODE_PAGE_SIZE_EXCEEDS_MAXIMUM,
                    String.format("The page size supplied must be less than or equal to %d.", 1000));
        }

        final JobResult<LoginStatus> loginStatusJobResult = loginStatusUseCase.getLoginStatus();

        // A failed lookup is reported as an internal error, separate from the not-logged-in case
        // below.
        if (loginStatusJobResult.hasError()) {
            return failWithInternalError(loginStatusJobResult.getError());
        }

        final LoginStatus loginStatus = loginStatusJobResult.getValue();

        // A logged-out user stops here, before the account id is needed to build the path.
        if (!loginStatus.isLoggedIn()) {
            return failWithCode(
                    AccountError.CODE_NOT_LOGGED_IN,
                    "There is no user logged in.");
        }
        // The path joins the logged-in account's id with the caller's tokenId.
        final String url = SharedHelpers.concat("/account/", loginStatus.getUserAccount().getAccountId(), "/token/", tokenId, "/history");

        // The paging and time filters travel as single-valued headers, and size is always sent.
        final Map<String, Set<String>> headers = new HashMap<>();

        headers.put("size", Collections.singleton(String.valueOf(pageSize)));
        if (nextPageId != null) {
            headers.put("nextPageId", Collections.singleton(nextPageId));
        }
        if (startTime != null) {
            // Dates are sent as epoch milliseconds, so a Date one second after the epoch becomes
            // "1000".
            headers.put("startTime", Collections.singleton(String.valueOf(startTime.getTime())));
        }
        if (endTime != null) {
            headers.put("endTime", Collections.singleton(String.valueOf(endTime.getTime())));
        }

        final JobResult<HttpResponse> response =
                dataStoreHttpJob.sendRequest(url, headers, "1");

        // Only a transport error is checked here; any body that comes back is then decoded as
        // UTF-8 and parsed.
        if (response.hasError()) {
            return failWithHttpError(response.getError());
        }

        final byte[] responseBytes = response.getValue().body;
        final String responseString = new String(responseBytes, StandardCharsets.UTF_8);

        final String eventHistoryJsonString;
        // A body that is not a JSON object, or a hit missing type or doc inside the transformer,
        // raises JSONException and becomes an internal error with a JsonError cause.
        try {
            final JSONObject historyJson = new JSONObject(responseString);
            final JSONObject eventHistoryJson = tokenHistoryTransformer.toEventHistory(historyJson);
            eventHistoryJsonString = eventHistoryJson.toString();
        } catch (final JSONException e) {
            return failWithInternalError(new JsonError(e.getMessage()));
        }

        return new JobResult<>(eventHistoryJsonString, null);
    }
}
