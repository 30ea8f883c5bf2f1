/*
 * Contract for the platform HTTP transport.
 */
package com.belsavik.talrovo.sdk.platform.network;

import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;
import com.belsavik.talrovo.sdk.jobs.network.HttpResponseListener;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Sends one HTTP request and answers the listener when it ends. */
public interface PlatformHttpClient {

    /**
     * Each parameter name maps to a set of values, which allows repeats; body is null when the
     * request has none.
     */
    void performRequest(
            @Nonnull String url,
            @Nonnull HttpMethod httpMethod,
            @Nonnull Map<String, Set<String>> parameters,
            @Nonnull Map<String, String> headers,
            @Nullable byte[] body,
            @Nonnull HttpResponseListener httpResponseListener);
}
