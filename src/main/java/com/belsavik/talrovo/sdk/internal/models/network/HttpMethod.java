package com.belsavik.talrovo.sdk.internal.models.network;

/** The HTTP methods the SDK's network jobs send. */
public enum HttpMethod {
    DELETE,
    GET,
    PATCH,
    POST,
    PUT
}
