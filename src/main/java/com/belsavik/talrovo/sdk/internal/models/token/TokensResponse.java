/*
 * Wraps a TokensResponseBody in a BrokerResponse, with equality and hashing that take in both the
 * inherited state and the body.
 */
package com.belsavik.talrovo.sdk.internal.models.token;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerResponse;

import java.util.Objects;

public class TokensResponse extends BrokerResponse {

    public final TokensResponseBody body;

    public TokensResponse(TokensResponseBody body) {
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if(!super.equals(o)) return false;

        TokensResponse other = (TokensResponse) o;
        return Objects.equals(body, other.body);
    }

    @Override
    public final int hashCode() {
        // Objects.hash folds the superclass hash together with the body, matching the two parts
        // that equals checks.
        return Objects.hash(super.hashCode(), body);
    }

}
