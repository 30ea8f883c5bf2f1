package com.belsavik.talrovo.sdk.internal.models.token;

import java.util.Objects;

/** The body of a tokens response: the edge authentication token (a JWT). */
public class TokensResponseBody {

    public final String token;

    public TokensResponseBody(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof TokensResponseBody && Objects.equals(token, ((TokensResponseBody) o).token));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(token);
    }
}
