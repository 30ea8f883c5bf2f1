package com.belsavik.talrovo.sdk.jobs.network.broker;

import com.belsavik.talrovo.sdk.internal.models.network.HttpMethod;

import javax.annotation.Nonnull;

/** The broker calls, each with its HTTP method and its path under the broker's base URL. */
public class BrokerEndpoint {
    public static final BrokerEndpoint TICKET_SYNC = new BrokerEndpoint(HttpMethod.POST, "/tickets/sync");

    @Nonnull
    private final HttpMethod httpMethod;
    @Nonnull
    private final String path;

    public BrokerEndpoint(@Nonnull final HttpMethod httpMethod, @Nonnull final String path) {
        this.httpMethod = httpMethod;
        this.path = path;
    }

    @Nonnull
    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    @Nonnull
    public String getPath() {
        return path;
    }
}
