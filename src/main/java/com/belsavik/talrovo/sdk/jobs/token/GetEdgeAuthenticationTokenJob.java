/*
 * Requests a token for a named audience from the tokens endpoint and turns the response into a
 * JobResult. Each public fetch method passes one fixed audience string to requestToken.
 * requestToken sends the request and checks for a transport error, a missing body and a null or
 * empty token, in that order. Each of these becomes a TokenError with a null value.
 */
package com.belsavik.talrovo.sdk.jobs.token;

import com.belsavik.talrovo.sdk.api.broker.token.TokensClient;
import com.belsavik.talrovo.sdk.error.token.TokenError;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.token.TokensRequest;
import com.belsavik.talrovo.sdk.internal.models.token.TokensRequestBody;
import com.belsavik.talrovo.sdk.internal.models.token.TokensResponse;
import com.belsavik.talrovo.sdk.internal.models.token.TokensResponseBody;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import java.net.HttpURLConnection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fetches Edge Authentication Tokens (EAT).
 */
class GetEdgeAuthenticationTokenJob {

    @Nonnull
    private final TokensRequest.Factory tokensRequestFactory;

    @Nonnull
    private final TokensClient tokensClient;

    public GetEdgeAuthenticationTokenJob(@Nonnull final TokensRequest.Factory tokensRequestFactory,
                                         @Nonnull final TokensClient tokensClient) {
        this.tokensRequestFactory = tokensRequestFactory;
        this.tokensClient = tokensClient;
    }

    /**
     * Only a non-empty token string in the response body counts as success.
     */
    @Nonnull
    private JobResult<String> requestToken(@Nonnull final String intendedAudience) {
        final TokensRequest tokensRequest = new TokensRequest(new TokensRequestBody(intendedAudience));
        final JobResult<TokensResponse> result = tokensClient.getTokens(tokensRequest)
                .execute();
        if (result.hasError()) {
            // A transport failure is wrapped in a TokenError that keeps the underlying error as
            // its cause.
            return errorResult(HttpURLConnection.HTTP_OK, "Underlying network error.",
                    result.getError());
        }
        final TokensResponse tokensResponse = result.getValue();
        final TokensResponseBody tokensResponseBody = tokensResponse.body;
        if (tokensResponseBody == null) {
            // A response with no body is reported with a TokenError code rather than an HTTP
            // status, and with no body text or cause.
            return errorResultForCode(TokenError.CODE_TOKEN_RESPONSE_JSON_HAS_MISSING_BODY_FIELD);
        }
        if (StringUtils.isNullOrEmpty(tokensResponseBody.token)) {
            return errorResultForCode(TokenError.CODE_TOKEN_RESPONSE_JSON_HAS_NULL_OR_EMPTY_TOKEN);
        }
        return new JobResult<>(tokensResponse.body.token, null);
    }

    /**
     * Passes a TokenError code in the status-code slot, with neither a body nor a cause.
     */
    @Nonnull
    private JobResult<String> errorResultForCode(@Nonnull final Integer statusCode) {
        return errorResult(statusCode, null, null);
    }

    @Nonnull
    private JobResult<String> errorResult(@Nonnull final Integer statusCode,
                                          @Nullable final String body,
                                          @Nullable final com.belsavik.talrovo.sdk.error.Error cause) {
        final var error = new TokenError(statusCode, body, cause);
        return new JobResult<>(null, error);
    }

    @Nonnull
    public JobResult<String> fetchAegToken() {
        // The audience strings are sent exactly as written, including the mixed-case
        // "TicketOffers".
        return requestToken("aeg");
    }

    @Nonnull
    public JobResult<String> fetchAccountsToken() {
        return requestToken("accounts");
    }

    @Nonnull
    public JobResult<String> fetchDataToken() {
        return requestToken("data");
    }

    @Nonnull
    public JobResult<String> fetchEtaToken() {
        return requestToken("eta");
    }

    @Nonnull
    public JobResult<String> fetchLoyaltyToken() {
        return requestToken("loyalty");
    }

    @Nonnull
    public JobResult<String> fetchMpgToken() {
        return requestToken("mpg");
    }

    @Nonnull
    public JobResult<String> fetchSecondaryAccountsToken() {
        // This sends the same "accounts" audience as fetchAccountsToken, but the repository caches
        // the result in its own separate field.
        return requestToken("accounts");
    }

    @Nonnull
    public JobResult<String> fetchMonitoringToken() {
        return requestToken("monitoring");
    }

    @Nonnull
    public JobResult<String> fetchPromotionsToken() {
        return requestToken("promotions");
    }

    @Nonnull
    public JobResult<String> fetchTicketOffersToken() {
        return requestToken("TicketOffers");
    }

    @Nonnull
    public JobResult<String> fetchTicketsToken() {
        return requestToken("tickets");
    }
}
