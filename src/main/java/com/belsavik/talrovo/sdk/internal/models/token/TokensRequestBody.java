package com.belsavik.talrovo.sdk.internal.models.token;

import java.util.Objects;

/** The body of a tokens request: the service the edge token is for. */
public class TokensRequestBody {

    public final String service;

    public TokensRequestBody(String service) {
        this.service = service;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof TokensRequestBody && Objects.equals(service, ((TokensRequestBody) o).service));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(service);
    }
}
