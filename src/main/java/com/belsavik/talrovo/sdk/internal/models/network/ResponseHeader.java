package com.belsavik.talrovo.sdk.internal.models.network;

import java.util.Objects;

/** The header of a broker answer: a refreshed session token with its expiry, and the service key. */
public class ResponseHeader {

    public String token;
    public Long tokenExpiry;
    public String serviceKey;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResponseHeader that = (ResponseHeader) o;
        return Objects.equals(token, that.token) && Objects.equals(tokenExpiry, that.tokenExpiry)
                && Objects.equals(serviceKey, that.serviceKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, tokenExpiry, serviceKey);
    }
}
