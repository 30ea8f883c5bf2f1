package com.belsavik.talrovo.sdk.internal.models.network;

import java.util.Map;

import javax.annotation.Nonnull;

/** One answer from the platform HTTP client: its headers, raw body and status code. */
public class HttpResponse {

    @Nonnull
    public final Map<String, String> headers;
    @Nonnull
    public final byte[] body;
    public final int statusCode;

    public HttpResponse(@Nonnull final Map<String, String> headers, @Nonnull final byte[] body, final int statusCode) {
        this.headers = headers;
        this.body = body;
        this.statusCode = statusCode;
    }
}
