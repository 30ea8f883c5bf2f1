/*
 * Sends one authenticated request to the edge API and turns each failure into a JobResult that
 * holds an AEGHttpError. send first gets the common headers, then adds a bearer token from the
 * token repository. It then builds the URL from the configured hostname and brand id plus the
 * caller's path, and runs a PlainHttpJob2 made by the factory. Failures before the request is sent
 * are wrapped with code 900, and errors from the request itself with code 200. A response that the
 * HTTP job returns without error is passed back with its status left for the caller to check.
 */
package com.belsavik.talrovo.sdk.jobs.network.aeg;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.network.AEGHttpError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob2;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Job that makes authenticated HTTP calls to AEG endpoints.
 */
class AEGHttpJob {
    @Nonnull private final EdgeAuthenticationTokenRepository tokenRepository;
    @Nonnull private final CommonHeadersProvider headersProvider;
    @Nonnull private final PlainHttpJob2.Factory jobFactory;
    /**
     * Fixed for the life of this job, so one instance serves a single host and brand, and only the
     * path changes per call.
     */
    @Nonnull private final String hostname;
    @Nonnull private final String brandId;

    public AEGHttpJob(
            @Nonnull
                    EdgeAuthenticationTokenRepository tokenRepository,
            @Nonnull
                    CommonHeadersProvider headersProvider,
            @Nonnull
                    PlainHttpJob2.Factory jobFactory,
            @Nonnull
                    String hostname,
            @Nonnull
                    String brandId) {
        this.tokenRepository = tokenRepository;
        this.headersProvider = headersProvider;
        this.jobFactory = jobFactory;
        this.hostname = hostname;
        this.brandId = brandId;
    }

    /**
     * Encodes the optional body as UTF-8. A null body becomes an empty array, so the HTTP job
     * always gets an array, as with the GET and DELETE calls that pass no body.
     */
    @Nonnull
    private byte[] toBytes(@Nullable String originalNetworkBody) {
        if (originalNetworkBody == null) {
            originalNetworkBody = "";
        }

        return originalNetworkBody.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Used only when the HTTP job itself reports an error. The original error is kept as the
     * cause.
     */
    @Nonnull
    private JobResult<HttpResponse> networkErrorResult(Error underlyingError) {
        final AEGHttpError error =
                new AEGHttpError(200, "Underlying network error.", underlyingError);

        return new JobResult<>(null, error);
    }

    /**
     * Used for header and token failures, which happen before any request is made.
     */
    @Nonnull
    private JobResult<HttpResponse> unexpectedErrorResult(Error underlyingError) {
        final AEGHttpError error = new AEGHttpError(900, "Unexpected error.", underlyingError);

        return new JobResult<>(null, error);
    }

    @Nonnull
    public JobResult<HttpResponse> send(
            @Nonnull final HttpMethod method,
            @Nonnull final String path,
            @Nullable final String networkBody) {
        // Headers come first. If they fail, no token is requested and nothing is sent.
        JobResult<Map<String, String>> commonHeadersResult = headersProvider.getCommonHeaders();

        if (commonHeadersResult.hasError()) {
            return unexpectedErrorResult(commonHeadersResult.getError());
        }

        Map<String, String> headers = commonHeadersResult.getValue();

        JobResult<String> getToken = tokenRepository.getAegToken();
        if (getToken.hasError()) {
            return unexpectedErrorResult(getToken.getError());
        }

        String aegToken = getToken.getValue();

        // Adds the token to the same map the provider returned. Map.put replaces any Authorization
        // entry already there.
        headers.put("Authorization", "Bearer " + aegToken);

        String url = new AEGUrlBuilder()
                .setHostname(hostname)
                .setBrandId(brandId)
                .setPath(path)
                .build();

        // The job runs to completion inside send, and its result is checked before the response is
        // unwrapped.
        JobResult<HttpResponse> result = jobFactory.create(url, method, headers, Collections.EMPTY_MAP, toBytes(networkBody)).execute();

        if (result.hasError()) {
            return networkErrorResult(result.getError());
        }

        return new JobResult<>(result.getValue(), null);
    }
}
