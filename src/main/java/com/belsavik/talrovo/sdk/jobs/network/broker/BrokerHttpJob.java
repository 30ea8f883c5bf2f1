/*
 * Carries every broker call over the wire. It takes the common headers and builds the broker URL
 * from host, brand, path, scheme and API version. It then encrypts the body, sends it through a
 * PlainHttpJob, and decrypts the answer when the server flags it as encrypted. The answer is
 * parsed as an EmptyBrokerResponse only so the response consumer can act on its header and errors.
 * The raw JSON text is what callers such as TypedBrokerHttpJob get back and parse into their own
 * types.
 */
package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.encryptme.EncryptME;
import com.belsavik.encryptme.EncryptMEFactory;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.error.json.JsonError;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.SDKEncryptionManager;
import com.belsavik.talrovo.sdk.internal.models.network.EmptyBrokerResponse;
import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.talrovo.sdk.jobs.network.PlainHttpJob;

import org.json.JSONException;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Sends one JSON body to a broker path, encrypted with the configured key, and gives back the
 * decrypted JSON answer. Every answer's header and errors go through the response consumer (token
 * refresh, expired session, app reset) before it is returned.
 */
public class BrokerHttpJob {

    /**
     * Sent as "true" on every request, and read back from the response headers to decide whether
     * the answer body has to be decrypted.
     */
    static final String HEADER_ENCRYPTED_CONTENT = "jr-encrypted-content";

    @Nonnull private final String hostname;
    @Nonnull private final String brandId;
    @Nonnull private final CommonHeadersProvider headersProvider;
    @Nonnull private final SDKEncryptionManager.Factory encryptionManagerFactory;
    @Nonnull private final PlainHttpJob.Factory plainHttpJobFactory;
    @Nonnull private final JsonConverter jsonConverter;
    @Nonnull private final BrokerResponseConsumer responseConsumer;
    @Nonnull private final ExceptionToErrorConverter exceptionConverter;
    /**
     * Chooses the URL scheme through BrokerUrlBuilder.setSecure.
     */
    private final boolean useHttps;

    public BrokerHttpJob(
            @Nonnull final String hostname,
            @Nonnull final String brandId,
            @Nonnull final CommonHeadersProvider headersProvider,
            @Nonnull final SDKEncryptionManager.Factory encryptionManagerFactory,
            @Nonnull final PlainHttpJob.Factory plainHttpJobFactory,
            @Nonnull final JsonConverter jsonConverter,
            @Nonnull final BrokerResponseConsumer responseConsumer,
            @Nonnull final ExceptionToErrorConverter exceptionConverter,
            final boolean useHttps
    ) {
        this.hostname = hostname;
        this.brandId = brandId;
        this.headersProvider = headersProvider;
        this.encryptionManagerFactory = encryptionManagerFactory;
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.jsonConverter = jsonConverter;
        this.responseConsumer = responseConsumer;
        this.exceptionConverter = exceptionConverter;
        this.useHttps = useHttps;
    }

    @Nonnull
    public JobResult<String> sendRequest(
            @Nonnull final HttpMethod method,
            @Nonnull final String path,
            @Nullable final String body,
            @Nullable final String sentToken,
            @Nonnull final BrokerApiVersion apiVersion
    ) {
        final JobResult<Map<String, String>> headersResult = headersProvider.getHeaders();
        if (headersResult.hasError()) {
            return new JobResult<>(null, headersResult.getError());
        }
        // Copied before the encryption flag is added, so the map from the provider is not changed
        // by this call.
        final Map<String, String> headers = new HashMap<>(headersResult.getValue());
        headers.put(HEADER_ENCRYPTED_CONTENT, "true");

        final String url = new BrokerUrlBuilder()
                .setHostname(hostname)
                .setBrandId(brandId)
                .setPath(path)
                .setSecure(useHttps)
                .setApiVersion(apiVersion)
                .build();

        // One encryption manager and one EncryptME instance serve both the request and its answer,
        // so decryption below uses the same objects the body was encrypted with.
        final SDKEncryptionManager encryptionManager = encryptionManagerFactory.create();
        final EncryptME encryptME = EncryptMEFactory.create(false);
        // A null body is sent as the encryption of zero bytes, not as a missing body.
        final byte[] plainBody = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        final JobResult<HttpResponse> httpResult = plainHttpJobFactory
                .create(url, method, headers, Collections.emptyMap(),
                        encryptionManager.encrypt(plainBody, encryptME))
                .execute();
        // A transport failure is returned as is, and in that case nothing reaches the response
        // consumer.
        if (httpResult.hasError()) {
            return new JobResult<>(null, httpResult.getError());
        }

        final HttpResponse httpResponse = httpResult.getValue();
        byte[] responseBody = httpResponse.body;
        // Boolean.parseBoolean gives true only for the text "true" in any letter case. A missing
        // header (null) or any other value means the body is used as it arrived.
        if (Boolean.parseBoolean(httpResponse.headers.get(HEADER_ENCRYPTED_CONTENT))) {
            try {
                responseBody = encryptionManager.decrypt(responseBody, encryptME);
            } catch (final Exception e) {
                return new JobResult<>(null, exceptionConverter.convert(e));
            }
        }
        final String responseString = new String(responseBody, StandardCharsets.UTF_8);

        final EmptyBrokerResponse brokerResponse;
        try {
            // Parsed here only for the consumer. A body that is not valid JSON ends the call as a
            // JsonError, even though the HTTP exchange itself succeeded.
            brokerResponse = jsonConverter.fromNullableString(responseString, EmptyBrokerResponse.class);
        } catch (final JSONException e) {
            return new JobResult<>(null, new JsonError(e.getMessage()));
        }
        if (brokerResponse != null) {
            // A call made without a token reports an empty string as the sent token. When the
            // converter yields null, the consumer is skipped and the text is still returned.
            responseConsumer.consume(brokerResponse, sentToken == null ? "" : sentToken);
        }
        return new JobResult<>(responseString, null);
    }
}
