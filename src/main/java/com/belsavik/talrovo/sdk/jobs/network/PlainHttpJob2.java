/*
 * Wraps one HTTP request as an asynchronous job that hands everything straight to the platform
 * client. A Factory holds the shared client and builds jobs from a path, method, headers, query
 * parameters and body. When a job runs, it passes these to the client and wraps the caller's
 * listener in a PlainHttpResponseListener2. That listener reports every HTTP response as a success
 * whatever its status code, and maps only client-side failures to errors.
 */
package com.belsavik.talrovo.sdk.jobs.network;

import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.AsyncJob;
import com.belsavik.talrovo.sdk.jobs.OnJobExecutedListener;
import com.belsavik.talrovo.sdk.platform.network.PlatformHttpClient;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * A plain HTTP job which directly delegates to the PlatformHttpClient.
 */
public class PlainHttpJob2 extends AsyncJob<HttpResponse> implements HttpJob<HttpResponse> {
    @Nonnull
    private final PlatformHttpClient client;
    @Nonnull
    private final String path;
    @Nonnull
    private final HttpMethod method;
    @Nonnull
    private final Map<String, String> headers;
    @Nonnull
    private final Map<String, Set<String>> parameters;
    @Nonnull
    private final byte[] body;

    /**
     * Private, so jobs can only be built through Factory, which supplies the client.
     */
    private PlainHttpJob2(
            @Nonnull PlatformHttpClient client,
            @Nonnull String path,
            @Nonnull HttpMethod method,
            @Nonnull Map<String, String> headers,
            @Nonnull Map<String, Set<String>> parameters,
            @Nonnull byte[] body) {
        this.client = client;
        this.path = path;
        this.method = method;
        this.headers = headers;
        this.parameters = parameters;
        this.body = body;
    }

    @Override
    public void runJob(@Nonnull OnJobExecutedListener<HttpResponse> listener) {
        // Parameters go before headers here, the reverse of the constructor's order;
        // PlainHttpResponseListener2 decides how the outcome reaches the listener.
        client.performRequest(path, method, parameters, headers, body, new PlainHttpResponseListener2(listener));
    }

    /**
     * Create PlainHttpJob2
     */
    public static class Factory {
        @Nonnull
        private final PlatformHttpClient client;

        public Factory(@Nonnull PlatformHttpClient client) {
            this.client = client;
        }

        @Nonnull
        public PlainHttpJob2 create(@Nonnull String path, @Nonnull HttpMethod method, @Nonnull Map<String, String> headers, @Nonnull Map<String, Set<String>> parameters, @Nonnull byte[] body) {
            return new PlainHttpJob2(client, path, method, headers, parameters, body);
        }
    }
}
