/*
 * Sends loyalty requests for an account. Each public call builds a path and hands it to
 * sendRequest, which first gets a loyalty token from the token repository and then runs
 * TalrovoV4HttpJob with it. A token failure returns before any request is made, and a network
 * failure is rewrapped as a loyalty error. redeemLoyaltyTicket also turns its request object into
 * JSON first and reports a conversion failure without sending anything.
 */
package com.belsavik.talrovo.sdk.jobs.network.loyalty;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.error.loyalty.LoyaltyError;
import com.belsavik.talrovo.sdk.internal.models.loyalty.CreateLoyaltyTicketRequestInternal;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class LoyaltyHttpJobs {
    @Nonnull private final TalrovoV4HttpJob talrovoJob;
    @Nonnull private final EdgeAuthenticationTokenRepository tokenRepository;
    @Nonnull private final JsonConverter jsonConverter;

    public LoyaltyHttpJobs(
            @Nonnull final TalrovoV4HttpJob talrovoJob,
            @Nonnull final EdgeAuthenticationTokenRepository tokenRepository,
            @Nonnull final JsonConverter jsonConverter
    ) {
        this.talrovoJob = talrovoJob;
        this.tokenRepository = tokenRepository;
        this.jsonConverter = jsonConverter;
    }

    /**
     * The statuses go to sendRequest in its map argument, with no idempotency key and an empty
     * body.
     */
    @Nonnull
    public JobResult<HttpResponse> getLoyalty(
            @Nonnull final String accountId,
            @Nonnull final Set<String> statuses) {
        final String urlPath = "/accounts/" + accountId + "/loyalty";
        final Map<String, Set<String>> queryParams = new HashMap<>();
        // An empty set adds no "status" entry, so the map stays empty; a set such as {"A","B"} is
        // stored whole under the single key "status".
        if (!statuses.isEmpty()) {
            queryParams.put("status", statuses);
        }
        return sendRequest(urlPath, HttpMethod.GET, null, queryParams, "");
    }

    @Nonnull
    public JobResult<HttpResponse> sendRequest(
            @Nonnull final String path,
            @Nonnull final HttpMethod method,
            @Nullable final String idemKey,
            @Nonnull final Map<String, Set<String>> additionalHeaders,
            @Nullable final String body
    ) {
        // The token is fetched again on every request; nothing is cached in this class.
        final JobResult<String> tokenResult = this.tokenRepository.getLoyaltyToken();
        if (tokenResult.hasError()) {
            // A token failure is returned through LoyaltyError.notifyLoyaltyError and no request
            // is sent.
            return LoyaltyError.notifyLoyaltyError(tokenResult.getError());
        }

        final String token = tokenResult.getValue();

        // The job takes its arguments in a different order from this method: method, path, map,
        // body, token, then the idempotency key.
        final JobResult<HttpResponse> responseResult = this.talrovoJob.execute(method, path, additionalHeaders, body, token, idemKey);
        if (responseResult.hasError()) {
            // The value is dropped and the network error is wrapped as an underlying network
            // error.
            return new JobResult<>(null, LoyaltyError.underlyingNetworkError(responseResult.getError()));
        }

        // On success the response is rewrapped in a new JobResult with a null error.
        return new JobResult<>(responseResult.getValue(), null);
    }

    @Nonnull
    public JobResult<HttpResponse> redeemLoyaltyTicket(
            @Nonnull final String redeemId,
            @Nonnull final String accountId,
            @Nonnull final String loyaltyId,
            @Nonnull final CreateLoyaltyTicketRequestInternal requestBody) {
        // The redeem id becomes the idempotency key, and no extra map entries are sent.
        final String urlPath = "/accounts/" + accountId + "/loyalty/" + loyaltyId + "/redeem";
        try {
            // A JSONException thrown by the conversion is caught below, so a bad body never
            // reaches the network.
            final String requestBodyAsString = this.jsonConverter.toNullableJsonString(requestBody);
            return sendRequest(
                    urlPath,
                    HttpMethod.POST,
                    redeemId,
                    Collections.<String, Set<String>>emptyMap(),
                    requestBodyAsString);
        } catch (final JSONException ex) {
            // The exception message is carried in a JsonError and returned through the loyalty
            // error path.
            return LoyaltyError.notifyLoyaltyError(new JsonError(ex.getMessage()));
        }
    }
}
