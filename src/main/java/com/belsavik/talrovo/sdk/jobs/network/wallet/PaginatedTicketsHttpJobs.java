/*
 * Lists an account's tickets one page at a time with a GET request authorised by the tickets
 * token. getTickets turns its filters into a map of query parameters, with each name mapped to a
 * set of string values. It hands that map to sendRequest, which fetches the token, runs the HTTP
 * job and reports failures as wallet errors.
 */
package com.belsavik.talrovo.sdk.jobs.network.wallet;

import com.belsavik.talrovo.sdk.error.wallet.WalletError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PaginatedTicketsHttpJobs {

    @Nonnull
    private final TalrovoV4HttpJob httpJob;
    @Nonnull
    private final TimestampConverter timestampConverter;
    @Nonnull
    private final EdgeAuthenticationTokenRepository tokenRepository;

    public PaginatedTicketsHttpJobs(@Nonnull final TalrovoV4HttpJob httpJob,
            @Nonnull final TimestampConverter timestampConverter,
            @Nonnull final EdgeAuthenticationTokenRepository tokenRepository) {
        this.httpJob = httpJob;
        this.timestampConverter = timestampConverter;
        this.tokenRepository = tokenRepository;
    }

    /**
     * Both failure paths become wallet errors. A token error goes through notifyWalletError, and a
     * network error is wrapped as an underlying network error.
     */
    @Nonnull
    private JobResult<HttpResponse> sendRequest(@Nonnull final String path,
            @Nonnull final HttpMethod method,
            @Nonnull final Map<String, Set<String>> params,
            @Nullable final String body) {

        final JobResult<String> authToken = tokenRepository.getTicketsToken();
        if (authToken.hasError()) {
            return WalletError.notifyWalletError(authToken.getError());
        }

        String sessionId = authToken.getValue();
        final JobResult<HttpResponse> httpResponse = httpJob.execute(method, path, params, body, sessionId, null);
        if (httpResponse.hasError()) {
            return new JobResult<>(null, WalletError.underlyingNetworkError(httpResponse.getError()));
        }
        return new JobResult<>(httpResponse.getValue(), null);
    }

    /**
     * state and includePaymentCardInfo are always sent. Every other filter is added only when it
     * is non-null.
     */
    @Nonnull
    public JobResult<HttpResponse> getTickets(
            @Nonnull final Set<String> state,
            @Nonnull final String accountId,
            @Nullable final Date issuedAfter,
            @Nullable final Date issuedBefore,
            @Nullable final Integer limit,
            @Nullable final String start,
            final boolean includePaymentCardInfo) {

        // An accountId of "abc" gives "/accounts/abc/tickets".
        final String path = "/accounts/" + accountId + "/tickets";
        final Map<String, Set<String>> params = new HashMap<>();
        // The state set is used directly as the multi-valued "state" parameter.
        params.put("state", state);
        if (issuedAfter != null) {
            // Each date is sent as its epoch milliseconds, rendered by the timestamp converter.
            String issuedAfterString = timestampConverter.formatTimestamp(issuedAfter.getTime());
            params.put("issuedAfter", Set.of(issuedAfterString));
        }
        if (issuedBefore != null) {
            String issuedBeforeString = timestampConverter.formatTimestamp(issuedBefore.getTime());
            params.put("issuedBefore", Set.of(issuedBeforeString));
        }
        if (limit != null) {
            // A limit of 20 becomes the single value "20".
            params.put("limit", Set.of(String.valueOf(limit)));
        }
        if (start != null) {
            params.put("start", Set.of(start));
        }
        // Sent as "true" or "false", so false is sent explicitly rather than left out.
        params.put("includePaymentCardInfo", Set.of(String.valueOf(includePaymentCardInfo)));

        // The GET carries an empty string body rather than null.
        return sendRequest(path, HttpMethod.GET, params, "");
    }
}
