/*
 * Sends requests to the FOrc service under /edge/forc on the configured host. Every public method
 * funnels into send, which gets the common headers and the ETA token and adds auth, JSON content
 * type and the optional email and location headers. send then passes the URL, query parameters,
 * body bytes and encrypt flag to EncryptMeHttpJob.execute2. Methods returning HttpResponse hand
 * back the raw response of any status, while those returning String go through toBody. Only the
 * five-argument execute can ask for encryption; every other path sends encrypt false.
 */
package com.belsavik.talrovo.sdk.jobs.network.forc;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.network.HttpError;
import com.belsavik.talrovo.sdk.internal.models.geolocation.GeolocationData;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.EncryptMeHttpJob;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Authenticated calls to the FOrc payment service on the ETA host, through EncryptMeHttpJob. The
 * String forms answer the body of a 2xx response and an HttpError (status and body) otherwise.
 */
public class FOrcHttpJob {

    @Nonnull private final CommonHeadersProvider headersProvider;
    @Nonnull private final EncryptMeHttpJob encryptMeHttpJob;
    @Nonnull private final EdgeAuthenticationTokenRepository tokenRepository;
    @Nonnull private final String hostname;

    public FOrcHttpJob(
            @Nonnull final CommonHeadersProvider headersProvider,
            @Nonnull final EncryptMeHttpJob encryptMeHttpJob,
            @Nonnull final EdgeAuthenticationTokenRepository tokenRepository,
            @Nonnull final String hostname) {
        this.headersProvider = headersProvider;
        this.encryptMeHttpJob = encryptMeHttpJob;
        this.tokenRepository = tokenRepository;
        this.hostname = hostname;
    }

    @Nonnull
    public JobResult<HttpResponse> execute(@Nonnull final HttpMethod method, @Nonnull final String path) {
        return send(method, path, Collections.emptyMap(), null, false, null, null);
    }

    @Nonnull
    public JobResult<HttpResponse> executeWithBody(
            @Nonnull final HttpMethod method, @Nonnull final String path, @Nullable final String body) {
        return send(method, path, Collections.emptyMap(), body, false, null, null);
    }

    @Nonnull
    public JobResult<String> executeRequest(@Nonnull final HttpMethod method, @Nonnull final String path) {
        // This is the same request as execute(method, path), with the response reduced to its body
        // text or an error.
        return toBody(execute(method, path));
    }

    @Nonnull
    public JobResult<String> performRequest(
            @Nonnull final HttpMethod method,
            @Nonnull final String path,
            @Nonnull final Map<String, Set<String>> queryParameters) {
        // This is the only variant that passes query parameters. They go to execute2 as a map and
        // are not written into the URL here.
        return toBody(send(method, path, queryParameters, null, false, null, null));
    }

    @Nonnull
    public JobResult<String> performRequest(
            @Nonnull final HttpMethod method,
            @Nonnull final String path,
            @Nullable final String body,
            @Nullable final String email,
            @Nullable final GeolocationData location) {
        // The email becomes an X-Email header and the location becomes the latitude and longitude
        // headers; either is left out when null.
        return toBody(send(method, path, Collections.emptyMap(), body, false, email, location));
    }

    @Nonnull
    public JobResult<String> execute(
            @Nonnull final HttpMethod method,
            @Nonnull final String path,
            @Nullable final String body,
            final boolean encrypt,
            @Nullable final GeolocationData location) {
        // This path never sets the email header, and it is the only one whose encrypt flag comes
        // from the caller.
        return toBody(send(method, path, Collections.emptyMap(), body, encrypt, null, location));
    }

    @Nonnull
    private JobResult<HttpResponse> send(
            @Nonnull final HttpMethod method,
            @Nonnull final String path,
            @Nonnull final Map<String, Set<String>> queryParameters,
            @Nullable final String body,
            final boolean encrypt,
            @Nullable final String email,
            @Nullable final GeolocationData location) {
        final JobResult<Map<String, String>> headersResult = headersProvider.getCommonHeaders();
        if (headersResult.hasError()) {
            return new JobResult<>(null, headersResult.getError());
        }
        final JobResult<String> token = tokenRepository.getEtaToken();
        if (token.hasError()) {
            return new JobResult<>(null, token.getError());
        }
        // The headers are copied into a new map before auth and content type are added, so the
        // provider's map is not changed by these puts.
        final Map<String, String> headers = new HashMap<>(headersResult.getValue());
        headers.put("Authorization", "Bearer " + token.getValue());
        // Content-Type is set to JSON on every request, including GET and DELETE calls that have
        // no body.
        headers.put("Content-Type", "application/json");
        if (email != null) {
            headers.put("X-Email", email);
        }
        if (location != null) {
            // The two coordinates are always sent together, as text produced by String.valueOf.
            headers.put("X-Latitude", String.valueOf(location.getLatitude()));
            headers.put("X-Longitude", String.valueOf(location.getLongitude()));
        }
        final String url = "https://" + hostname + "/edge/forc" + (path.startsWith("/") ? path : "/" + path);
        // A null body becomes an empty array, not null.
        final byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        return encryptMeHttpJob.execute2(url, method, headers, queryParameters, bytes, encrypt);
    }

    @Nonnull
    private static JobResult<String> toBody(@Nonnull final JobResult<HttpResponse> result) {
        // An error from send (headers, token or network) passes through unchanged.
        if (result.hasError()) {
            return new JobResult<>(null, result.getError());
        }
        final HttpResponse response = result.getValue();
        // Only 200 to 299 count as success. A 302 or a 404 becomes an HttpError carrying the
        // status code and the undecoded body bytes.
        if (response.statusCode < 200 || response.statusCode > 299) {
            final Error error = new HttpError(response.statusCode, response.body);
            return new JobResult<>(null, error);
        }
        // The body bytes are decoded as UTF-8.
        return new JobResult<>(new String(response.body, StandardCharsets.UTF_8), null);
    }
}
