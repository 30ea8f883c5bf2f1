/*
 * Both public methods lead into get, which merges the common headers with any extra headers and
 * adds a bearer data token from the edge token repository. get then builds the data store URL and
 * runs a GET through PlainHttpJob2. execute sends its values as query parameters and sendRequest
 * sends them as headers; neither sends both.
 */
package com.belsavik.talrovo.sdk.jobs.network.datastore;

import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob2;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Authenticated GETs to the data store API (https://{hostname}/edge/data/v{version}/{brandId}{path}).
 * A status outside 2xx is answered as an HttpError with the status and body.
 */
public class DataStoreHttpJob {

    @Nonnull private final EdgeAuthenticationTokenRepository tokenRepository;
    @Nonnull private final CommonHeadersProvider headersProvider;
    @Nonnull private final PlainHttpJob2.Factory jobFactory;
    @Nonnull private final String hostname;
    @Nonnull private final String brandId;

    public DataStoreHttpJob(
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

    /** GET with the given query parameters. */
    @Nonnull
    public JobResult<HttpResponse> execute(
            @Nonnull final String path,
            @Nonnull final Map<String, Set<String>> queryParameters,
            @Nonnull final String version) {
        // The query map is passed on unchanged, so a parameter with several values keeps all of
        // them.
        return get(path, Collections.emptyMap(), queryParameters, version);
    }

    /** GET with the given values sent as request headers (the first value of each). */
    @Nonnull
    public JobResult<HttpResponse> sendRequest(
            @Nonnull final String path,
            @Nonnull final Map<String, Set<String>> headers,
            @Nonnull final String version) {
        final Map<String, String> extraHeaders = new HashMap<>();
        for (final Map.Entry<String, Set<String>> header : headers.entrySet()) {
            // Headers with an empty value set are skipped. For a set with several values, only the
            // first in the set's iteration order is sent, and for an unordered set that order is
            // not predictable.
            if (!header.getValue().isEmpty()) {
                extraHeaders.put(header.getKey(), header.getValue().iterator().next());
            }
        }
        return get(path, extraHeaders, Collections.emptyMap(), version);
    }

    @Nonnull
    private JobResult<HttpResponse> get(
            @Nonnull final String path,
            @Nonnull final Map<String, String> extraHeaders,
            @Nonnull final Map<String, Set<String>> queryParameters,
            @Nonnull final String version) {
        // Checked before the token is requested, so a failed header lookup never asks the
        // repository for a token.
        final JobResult<Map<String, String>> headersResult = headersProvider.getCommonHeaders();
        if (headersResult.hasError()) {
            return new JobResult<>(null, headersResult.getError());
        }
        final JobResult<String> token = tokenRepository.getDataToken();
        if (token.hasError()) {
            return new JobResult<>(null, token.getError());
        }
        final Map<String, String> headers = new HashMap<>(headersResult.getValue());
        // Extra headers are added after the common ones, so they replace any common header with
        // the same name, such as Accept. Authorization is set last and cannot be replaced by them.
        headers.putAll(extraHeaders);
        headers.put("Authorization", "Bearer " + token.getValue());
        // A leading slash is added to the path only when it is missing, so "items" and "/items"
        // with version "2" both give .../edge/data/v2/<brandId>/items. The scheme is always https.
        final String url = "https://" + hostname + "/edge/data/v" + version + "/" + brandId
                + (path.startsWith("/") ? path : "/" + path);
        final JobResult<HttpResponse> result =
                jobFactory.create(url, HttpMethod.GET, headers, queryParameters, new byte[0]).execute();
        if (result.hasError()) {
            // Transport errors pass through untouched; only an answer that actually arrived is
            // checked for its status.
            return result;
        }
        final HttpResponse response = result.getValue();
        // The 2xx range is inclusive at both ends: 200 and 299 succeed, while 199, 304 or 404
        // become an HttpError carrying the status and the raw body.
        if (response.statusCode < 200 || response.statusCode > 299) {
            return new JobResult<>(null, new HttpError(response.statusCode, response.body));
        }
        return result;
    }
}
