/*
 * Fetches the current user's purchase summary statement for a time range and returns the response
 * body as raw bytes. getPurchaseSummary first rejects a reversed range, then resolves the user id
 * through GetUserIdJob and an accounts token from the token repository. It then sends a GET to the
 * account's summary-statement path with the range as query parameters. Each step stops at its
 * first failure and wraps that error with AccountError.errorAsFailureResult. mapErrorResponse
 * turns a non-200 reply into a specific account error where it recognises one.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.account.AccountError;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.network.ApiError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import org.json.JSONException;

public class GetPurchaseSummaryJob {

    @Nonnull
    private final GetUserIdJob userIdJob;
    @Nonnull
    private final TalrovoV4HttpJob httpJob;
    @Nonnull
    private final EdgeAuthenticationTokenRepository tokenRepository;
    @Nonnull
    private final TimestampConverter timestampConverter;
    @Nonnull
    private final JsonConverter jsonConverter;

    public GetPurchaseSummaryJob(
            @Nonnull GetUserIdJob userIdJob,
            @Nonnull TalrovoV4HttpJob httpJob,
            @Nonnull EdgeAuthenticationTokenRepository tokenRepository,
            @Nonnull TimestampConverter timestampConverter,
            @Nonnull JsonConverter jsonConverter
    ) {
        this.userIdJob = userIdJob;
        this.httpJob = httpJob;
        this.tokenRepository = tokenRepository;
        this.timestampConverter = timestampConverter;
        this.jsonConverter = jsonConverter;
    }

    @Nonnull
    private Map<String, Set<String>> buildDateParams(long customerTimeStart, long customerTimeEnd) {
        Map<String, Set<String>> params = new HashMap<>();
        params.put(
                "purchasedAfter",
                Set.of(timestampConverter.formatTimestamp(customerTimeStart))
        );
        params.put(
                "purchasedBefore",
                Set.of(timestampConverter.formatTimestamp(customerTimeEnd))
        );
        return params;
    }

    @Nonnull
    private Error mapErrorResponse(int statusCode, @Nonnull byte[] body) {
        HttpError httpError = new HttpError(statusCode, new String(body, StandardCharsets.UTF_8));
        Error error = httpError;
        // A body that is not valid JSON throws JSONException, which the empty catch swallows, so
        // the generic HttpError is returned.
        try {
            ApiError apiError = jsonConverter.fromString(new String(body, StandardCharsets.UTF_8), ApiError.class);

            if (statusCode == 404 && "RECEIPTS_NOT_FOUND".equals(apiError.code)) {
                error = AccountError.purchasesNotFound(httpError);
            } else if (statusCode == 400 && "DATE_RANGE_TOO_LARGE".equals(apiError.code)) {
                error = AccountError.dateRangeTooLarge(httpError);
            }
        } catch (JSONException ignored) {
        }
        return error;
    }

    @Nonnull
    public JobResult<byte[]> getPurchaseSummary(
            long startTimeUnixMillis,
            long endTimeUnixMillis
    ) {
        // Equal bounds are allowed. A start of 2000 with an end of 1000 fails here with
        // invalidDateRange, before any user id lookup or network call.
        if (startTimeUnixMillis > endTimeUnixMillis) {
            return JobResult.fromError(AccountError.invalidDateRange());
        }
        // The user id comes from the logged-in account or, when no one is logged in, from the
        // wallet id (see GetUserIdJob). It is resolved before the token is requested.
        JobResult<String> userIdResult = userIdJob.getUserId();
        if (userIdResult.hasError()) {
            return AccountError.errorAsFailureResult(userIdResult.getError());
        }
        final String userId = userIdResult.getValue();

        JobResult<String> tokenResult = tokenRepository.getAccountsToken();
        if (tokenResult.hasError()) {
            return AccountError.errorAsFailureResult(tokenResult.getError());
        }
        final String accountToken = tokenResult.getValue();

        // The user id is placed into the path as is, with no encoding.
        String path = "/accounts/" + userId + "/purchases/summary-statement";
        JobResult<HttpResponse> httpResult = httpJob.execute(
                HttpMethod.GET,
                path,
                buildDateParams(startTimeUnixMillis, endTimeUnixMillis),
                null,
                accountToken,
                null
        );
        if (httpResult.hasError()) {
            return AccountError.errorAsFailureResult(httpResult.getError());
        }
        final HttpResponse httpResponse = httpResult.getValue();
        final int statusCode = httpResponse.statusCode;
        final byte[] body = httpResponse.body;

        // Any status other than 200 counts as a failure, so 204 or 201 also go through
        // mapErrorResponse.
        if (statusCode != 200) {
            return AccountError.errorAsFailureResult(mapErrorResponse(statusCode, body));
        }
        return new JobResult<>(body, null);
    }
}
