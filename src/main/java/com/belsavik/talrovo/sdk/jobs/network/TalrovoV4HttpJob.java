/*
 * Sends one authenticated request to the versioned API. It takes the common headers, adds a bearer
 * token and an optional idempotency key, builds the full URL with TalrovoV4UrlBuilder, and runs
 * the request through a PlainHttpJob2. Failures are wrapped in TalrovoV4HttpError, and any HTTP
 * status, including error statuses, comes back as a successful result holding the response.
 */
package com.belsavik.talrovo.sdk.jobs.network;

import com.belsavik.talrovo.sdk.error.network.TalrovoV4HttpError;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TalrovoV4HttpJob {

    @Nonnull private final PlainHttpJob2.Factory plainHttpJobFactory;
    @Nonnull private final CommonHeadersProvider headersProvider;
    @Nonnull private final String hostname;
    @Nonnull private final String brandId;

    public TalrovoV4HttpJob(
            @Nonnull final PlainHttpJob2.Factory plainHttpJobFactory,
            @Nonnull final CommonHeadersProvider headersProvider,
            @Nonnull final String hostname,
            @Nonnull final String brandId
    ) {
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.headersProvider = headersProvider;
        this.hostname = hostname;
        this.brandId = brandId;
    }

    @Nonnull
    private byte[] toUtf8Bytes(@Nullable final String body) {
        // A null body is sent as an empty byte array.
        final String bodyNonNull = body == null ? "" : body;
        return bodyNonNull.getBytes(StandardCharsets.UTF_8);
    }

    @Nonnull
    public JobResult<HttpResponse> execute(
            @Nonnull final HttpMethod method,
            @Nonnull final String path,
            @Nonnull final Map<String, Set<String>> parameters,
            @Nullable final String body,
            @Nonnull final String accessToken,
            @Nullable final String idempotencyKey
    ) {
        final JobResult<Map<String, String>> headersResult = headersProvider.getHeaders();
        if (headersResult.hasError()) {
            return new JobResult<>(
                    null,
                    TalrovoV4HttpError.unexpectedError(headersResult.getError())
            );
        }

        // The provider's headers are copied into a new map, so adding per-request headers does not
        // change the map the provider returned. Any Authorization entry from the provider is
        // replaced on the next line.
        final Map<String, String> headers = new HashMap<>(headersResult.getValue());
        headers.put("Authorization", "Bearer " + accessToken);

        if (idempotencyKey != null) {
            headers.put("Idempotency-Key", idempotencyKey);
        }

        final String url = new TalrovoV4UrlBuilder()
                .setHostname(hostname)
                .setBrandId(brandId)
                .setPath(path)
                .build();

        final JobResult<HttpResponse> httpResult = plainHttpJobFactory
                .create(url, method, headers, parameters, toUtf8Bytes(body))
                .execute();

        // Network failures are wrapped as underlying network errors, whereas the header failure
        // above uses the unexpected-error wrapper.
        if (httpResult.hasError()) {
            return new JobResult<>(null, TalrovoV4HttpError.underlyingNetworkError(httpResult.getError()));
        }

        return new JobResult<>(httpResult.getValue(), null);
    }

}
