/*
 * Wraps one HTTP request as an asynchronous job that hands everything straight to the platform
 * client. A Factory holds the shared PlatformHttpClient and builds jobs from a path, method,
 * headers, query parameters and body. When a job runs, it passes these to the client and wraps the
 * caller's listener in a PlainHttpResponseListener, which turns the client's callbacks into a job
 * result. Each job keeps only the references it was given and holds no other state.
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
@Deprecated
public class PlainHttpJob extends AsyncJob<HttpResponse> implements HttpJob<HttpResponse> {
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
    private PlainHttpJob(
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
        // performRequest takes parameters before headers, which is the reverse of the
        // constructor's order, so keep the two in this order if either signature changes.
        client.performRequest(path, method, parameters, headers, body, new PlainHttpResponseListener(listener));
    }

    /**
     * Creates PlainHttpJob instances.
     */
    @Deprecated
    public static class Factory {
        @Nonnull
        private final PlatformHttpClient client;

        public Factory(@Nonnull PlatformHttpClient client) {
            this.client = client;
        }

        /**
         * Each call makes a new job that shares this factory's client.
         */
        @Nonnull
        public PlainHttpJob create(@Nonnull String path, @Nonnull HttpMethod method, @Nonnull Map<String, String> headers, @Nonnull Map<String, Set<String>> parameters, @Nonnull byte[] body) {
            return new PlainHttpJob(client, path, method, headers, parameters, body);
        }
    }
}
