/*
 * Sends promotion requests authorised by the promotions token. sendRequest fetches the token, runs
 * the HTTP job and passes on either the response or the first error it meets. validatePromotion
 * serialises its request to JSON and posts it through sendRequest, turning serialisation failures
 * into a JsonError.
 */
package com.belsavik.talrovo.sdk.jobs.network.purchase;

import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.TalrovoV4HttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

public class PromotionHttpJobs {

    @Nonnull
    private final TalrovoV4HttpJob httpJob;
    @Nonnull
    private final EdgeAuthenticationTokenRepository tokenRepository;
    @Nonnull
    private final JsonConverter jsonConverter;

    public PromotionHttpJobs(
            @Nonnull final TalrovoV4HttpJob genericNetworkHttpJob,
            @Nonnull final EdgeAuthenticationTokenRepository tokenRepository,
            @Nonnull final JsonConverter jsonConverter) {
        this.httpJob = genericNetworkHttpJob;
        this.tokenRepository = tokenRepository;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Takes the path, method, query parameters and an optional body. A token error stops the call
     * before any network traffic.
     */
    @Nonnull
    public JobResult<HttpResponse> sendRequest(
            @Nonnull final String path,
            @Nonnull final HttpMethod method,
            @Nonnull final Map<String, Set<String>> params,
            @Nullable final String body) {
        final JobResult<String> authToken = tokenRepository.getPromotionsToken();
        if (authToken.hasError()) {
            return new JobResult<>(null, authToken.getError());
        }

        // The token is handed to the HTTP job as its session argument.
        final String sessionId = authToken.getValue();
        final JobResult<HttpResponse> httpResponse = httpJob.execute(method, path, params, body, sessionId, null);
        // Network errors are returned unchanged, unlike the wallet tickets job, which wraps them.
        if (httpResponse.hasError()) {
            return new JobResult<>(null, httpResponse.getError());
        }
        return new JobResult<>(httpResponse.getValue(), null);
    }

    @Nonnull
    public JobResult<HttpResponse> validatePromotion(
            @Nonnull final PromotionValidationRequest promotionValidationRequest) {
        try {
            // A JSONException from serialisation is caught below, so no request is sent when the
            // body cannot be built.
            final String jsonRequest = jsonConverter.toNullableJsonString(promotionValidationRequest);
            return sendRequest(
                    "/promotion-validations",
                    HttpMethod.POST,
                    Collections.emptyMap(),
                    jsonRequest);
        } catch (final JSONException e) {
            // Only the exception message is kept in the JsonError; the exception itself is
            // dropped.
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
    }
}
