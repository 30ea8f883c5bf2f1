/*
 * Wraps a TokensRequestBody in a BrokerRequest so it can be compared by value. Equality and
 * hashing combine the inherited state with the body.
 */
package com.belsavik.talrovo.sdk.internal.models.token;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

import java.util.Objects;

public class TokensRequest extends BrokerRequest {

    public static class Factory {
    }

    public final TokensRequestBody body;

    public TokensRequest(TokensRequestBody body){
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;
        // Both the inherited BrokerRequest state and the body must match.
        if(!super.equals(o)) return false;

        TokensRequest other = (TokensRequest) o;
        return Objects.equals(body, other.body);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Uses the usual 31-multiplier combination. A null body contributes 0, so it still hashes
        // consistently with equals.
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }
}
