/*
 * Builds and sends requests to the ETA API. executeWithQuery gathers the common headers and adds a
 * bearer token from the token repository. It then assembles the URL from the fixed host and brand
 * plus the per-call version, path and query, and hands everything to a new PlainHttpJob2 from the
 * factory. execute is the same call without a query. The first failing step's error is returned
 * and the later steps are skipped.
 */
package com.belsavik.talrovo.sdk.jobs.network.eta;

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
 * Makes HTTP calls to the ETA rider API with the ETA edge token as bearer. Header, token and
 * network errors are returned as they come.
 */
class ETAHttpJob {
    @Nonnull private final EdgeAuthenticationTokenRepository tokenRepository;
    @Nonnull private final CommonHeadersProvider headersProvider;
    @Nonnull private final PlainHttpJob2.Factory jobFactory;
    @Nonnull private final String hostname;
    @Nonnull private final String brandId;

    ETAHttpJob(
            @Nonnull final EdgeAuthenticationTokenRepository tokenRepository,
            @Nonnull final CommonHeadersProvider headersProvider,
            @Nonnull final PlainHttpJob2.Factory jobFactory,
            @Nonnull final String hostname,
            @Nonnull final String brandId) {
        this.tokenRepository = tokenRepository;
        this.headersProvider = headersProvider;
        this.jobFactory = jobFactory;
        this.hostname = hostname;
        this.brandId = brandId;
    }

    @Nonnull
    JobResult<HttpResponse> execute(@Nonnull final String version, @Nonnull final HttpMethod method,
                                    @Nonnull final String path, @Nullable final String body) {
        return executeWithQuery(version, method, path, body, null);
    }

    @Nonnull
    JobResult<HttpResponse> executeWithQuery(@Nonnull final String version, @Nonnull final HttpMethod method,
                                             @Nonnull final String path, @Nullable final String body,
                                             @Nullable final String query) {
        final JobResult<Map<String, String>> headersResult = headersProvider.getCommonHeaders();
        // Headers are fetched before the token, so a header error is returned without the token
        // repository being asked.
        if (headersResult.hasError()) {
            return new JobResult<>(null, headersResult.getError());
        }
        final JobResult<String> tokenResult = tokenRepository.getEtaToken();
        if (tokenResult.hasError()) {
            return new JobResult<>(null, tokenResult.getError());
        }
        final Map<String, String> headers = headersResult.getValue();
        // The Authorization entry goes into the map the headers provider returned, and only after
        // both results are known to hold values.
        headers.put("Authorization", "Bearer " + tokenResult.getValue());
        final String url = new ETAUrlBuilder()
                .setHostname(hostname)
                .setBrandId(brandId)
                .setVersion(version)
                .setPath(path)
                .setQuery(query == null || query.isEmpty() ? null : query)
                .build();
        // A null body is sent as zero bytes. For example, a GET with body null gives an empty
        // array, never a null one.
        final byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        // The header map is the only place extra parameters go; query parameters reach the server
        // only through the URL. The job's result is returned without changes.
        return jobFactory.create(url, method, headers, Collections.emptyMap(), bytes).execute();
    }
}
